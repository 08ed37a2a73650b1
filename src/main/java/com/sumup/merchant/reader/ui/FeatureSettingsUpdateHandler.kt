/*
 * Sends one feature-setting change through the reader configuration model and reports the outcome
 * to a callback. The enabled flag becomes the name of FeatureSetting.ON or OFF and is packed by
 * rpcActionUpdateSettings.changeFeatureSetting. That action goes, with a response handler and the
 * rpc reader manager, to sendUserSettingsUpdate.
 */
package com.sumup.merchant.reader.ui

import com.sumup.merchant.reader.helpers.RpcEventProgressHelper
import com.sumup.merchant.reader.models.FeatureSetting
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.network.rpcActions.rpcActionUpdateSettings
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent
import com.sumup.merchant.reader.network.rpcEvents.rpcEventGetReaderConfigurationDetails
import com.sumup.merchant.reader.network.rpcReaderManager
import javax.inject.Inject

/**
 * Sends changes of the merchant's reader feature settings to the vendor's backend, whose answer
 * (the updated reader configuration) the reader configuration model keeps.
 */
class FeatureSettingsUpdateHandler @Inject constructor(
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val rpcReaderManager: rpcReaderManager,
) {
    /** Turns the feature [setting] on or off; [onDone] hears on the main thread whether the backend took it. */
    fun updateFeatureSetting(setting: String, enabled: Boolean, onDone: (Boolean) -> Unit) {
        // The call returns nothing; the outcome reaches onDone only through the handler below,
        // true from onSuccess and false from onError.
        readerConfigurationModel.sendUserSettingsUpdate(
            rpcActionUpdateSettings.changeFeatureSetting(setting, (if (enabled) FeatureSetting.ON else FeatureSetting.OFF).name),
            object : RpcEventProgressHelper.ResponseProgressHandler<rpcEventGetReaderConfigurationDetails>() {
                // Success is reported even when the event is null, since the configuration details
                // it carries are not read here.
                override fun onSuccess(event: rpcEventGetReaderConfigurationDetails?) = onDone(true)

                override fun onError(event: rpcEvent?) = onDone(false)
            },
            rpcReaderManager,
        )
    }
}
