/*
 * Gates Solo printer operations behind a feature flag. Both public methods log and then delegate
 * to their use case through runIfSoloPrinterFeatureEnabled. That helper reads the flag on every
 * call. When the flag is off, the use case is never run and an Error carrying
 * SOLO_PRINTER_FEATURE_DISABLED is returned instead, so callers always get a SoloPrinterResult
 * rather than an exception for the disabled case.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.android.logging.Log
import com.sumup.contract.contracts.FeatureInitializationContract
import com.sumup.merchant.reader.controllers.usecase.GetIsSoloPrinterConnectedUseCase
import com.sumup.merchant.reader.controllers.usecase.PrintWithSoloPrinterUseCase
import com.sumup.reader.core.pinplus.model.SoloPrinterResult
import com.sumup.reader.core.pinplus.model.SoloPrinterResultErrorCode
import javax.inject.Inject

internal class SoloPrinterController
    @Inject
    constructor(
        private val getIsSoloPrinterConnectedUseCase: GetIsSoloPrinterConnectedUseCase,
        private val printWithSoloPrinterUseCase: PrintWithSoloPrinterUseCase,
        private val featureInitializationContract: FeatureInitializationContract,
    ) : SoloPrinterControllerApi {
        override suspend fun isSoloPrinterConnected(): SoloPrinterResult {
            Log.v("isSoloPrinterConnected() called")
            return runIfSoloPrinterFeatureEnabled { getIsSoloPrinterConnectedUseCase() }
        }

        override suspend fun printWithSoloPrinter(receiptData: ByteArray): SoloPrinterResult {
            Log.v("printWithSoloPrinter() called")
            // The receipt bytes are handed to the use case as given; the controller does not
            // inspect them.
            return runIfSoloPrinterFeatureEnabled { printWithSoloPrinterUseCase(receiptData) }
        }

        // Inline and reified, so the disabled-case cast to T is checked at runtime. It works
        // because both callers use SoloPrinterResult as T; any other T would make the cast throw
        // ClassCastException.
        private inline fun <reified T> runIfSoloPrinterFeatureEnabled(block: () -> T): T {
            val isSoloPrinterFeatureEnabled = featureInitializationContract.isSoloPrinterFeatureEnabled()
            Log.v("isSoloPrinterFeatureEnabled = [ $isSoloPrinterFeatureEnabled ]")

            return if (isSoloPrinterFeatureEnabled) {
                block()
            } else {
                SoloPrinterResult.Error(
                    errorCode = SoloPrinterResultErrorCode.SOLO_PRINTER_FEATURE_DISABLED
                ) as T
            }
        }
    }
