package com.sumup.merchant.reader.util

import com.sumup.analyticskit.RemoteConfig
import com.sumup.merchant.reader.helpers.CardReaderHelper
import javax.inject.Inject

/**
 * Decides on firmware updates of the connected reader. The card reader is a device and is not
 * rebuilt; no caller in this build asks for an update.
 */
class FirmwareUpdateUtil @Inject constructor(
    private val cardReaderHelper: CardReaderHelper,
    private val remoteConfig: RemoteConfig,
)
