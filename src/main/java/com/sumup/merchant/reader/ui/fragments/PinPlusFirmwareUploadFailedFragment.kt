/*
 * The screen shown after a failed firmware upload, holding only the reader preferences manager as
 * an injected field.
 */
package com.sumup.merchant.reader.ui.fragments

import androidx.fragment.app.Fragment
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class PinPlusFirmwareUploadFailedFragment : Fragment() {
    @Inject
    lateinit var mReaderPreferencesManager: ReaderPreferencesManager
}
