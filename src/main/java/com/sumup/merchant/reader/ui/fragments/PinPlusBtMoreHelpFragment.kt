/*
 * The help screen for Bluetooth readers, holding the reader configuration, the reader preferences
 * and the OS utilities as injected fields. It builds no view of its own.
 */
package com.sumup.merchant.reader.ui.fragments

import androidx.fragment.app.Fragment
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.util.ReaderOSUtils
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class PinPlusBtMoreHelpFragment : Fragment() {
    @Inject
    lateinit var mReaderConfigurationModel: ReaderConfigurationModel

    @Inject
    lateinit var mReaderPreferencesManager: ReaderPreferencesManager

    @Inject
    lateinit var mOSUtilsReader: ReaderOSUtils
}
