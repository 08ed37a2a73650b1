package com.fenvevo.merchant.reader.ui

import com.fenvevo.merchant.reader.models.ReaderConfigurationModel
import com.fenvevo.merchant.reader.network.rpcReaderManager
import javax.inject.Inject

/**
 * Sends changes of the merchant's reader feature settings to the vendor's backend, which is not
 * rebuilt; no caller in this build changes a setting through it.
 */
class FeatureSettingsUpdateHandler @Inject constructor(
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val rpcReaderManager: rpcReaderManager,
)
