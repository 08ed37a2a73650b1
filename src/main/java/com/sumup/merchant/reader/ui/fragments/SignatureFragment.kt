/*
 * Adds five injected dependencies on top of what CardReaderPaymentFragment receives; each lateinit
 * property stays unset until SignatureFragment_MembersInjector writes it, so reading one before
 * injection throws UninitializedPropertyAccessException.
 */
package com.sumup.merchant.reader.ui.fragments

import com.sumup.checkout.core.OrderModel
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class SignatureFragment : CardReaderPaymentFragment() {
    @Inject
    lateinit var mReaderCoreManager: ReaderCoreManager

    /**
     * Separate from the base class's OrderModel; the injector fills the two from different
     * providers.
     */
    @Inject
    lateinit var mOrderModel: OrderModel

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mReaderConfigurationModel: ReaderConfigurationModel

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper
}
