/*
 * Decides whether cancelling a transaction from the app is offered, using only the reader type and
 * main software version saved in ReaderPreferencesManager. Each reader type has its own minimum
 * version constant, and the public check passes when either the SOLO rule or the SOLO_UL rule
 * holds.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.util.StringUtils
import javax.inject.Inject

/**
 * Minimum versions checked through StringUtils.isLessThanSoftwareVersion: the first applies to
 * SOLO readers and the next to SOLO_UL readers.
 */
const val SUPPORTED_CANCEL_TRANSACTION_ON_SOLO_FROM_VERSION = "3.3.25.3"
const val SUPPORTED_CANCEL_TRANSACTION_ON_SOLO_LITE_FROM_VERSION = "2.1.5.26"

class TerminateCommandEligibilityChecker @Inject constructor(
    private val readerPreferencesManager: ReaderPreferencesManager
) {

    fun isCancelTransactionFromAppAvailable(): Boolean {
        return isSupportedSoloReader() || isSupportedSoloLiteReader()
    }

    private fun isSupportedSoloReader() =
        readerPreferencesManager.savedReaderType == Reader.Type.SOLO &&
            !StringUtils.isLessThanSoftwareVersion(
                SUPPORTED_CANCEL_TRANSACTION_ON_SOLO_FROM_VERSION,
                readerPreferencesManager.savedReaderMainSoftwareVersion
            )

    private fun isSupportedSoloLiteReader() =
        readerPreferencesManager.savedReaderType == Reader.Type.SOLO_UL &&
            !StringUtils.isLessThanSoftwareVersion(
                SUPPORTED_CANCEL_TRANSACTION_ON_SOLO_LITE_FROM_VERSION,
                readerPreferencesManager.savedReaderMainSoftwareVersion
            )
}
