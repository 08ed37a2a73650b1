/*
 * Wraps a nested ViewHolder whose single ImageLoader field is filled by its own members injector.
 */
package com.sumup.merchant.reader.ui.adapters

import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject

/**
 * The reader component names this class in inject(); the members are the ones it injects.
 */
class ListSelectionAdapter {
    class ViewHolder {
        @Inject
        lateinit var mImageLoader: ImageLoader
    }
}
