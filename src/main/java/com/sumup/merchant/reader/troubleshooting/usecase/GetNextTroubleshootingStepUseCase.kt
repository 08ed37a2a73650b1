/*
 * Maps the current troubleshooting step to the one that follows, keeping no state between calls,
 * so the caller must pass in the step it is on each time.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingStep
import javax.inject.Inject

class GetNextTroubleshootingStepUseCase @Inject constructor() {

    /**
     * Steps form a loop: READER_SELECTION or READER_NOT_FOUND lead to BT_RESET_OPTION, then
     * BT_CONNECTION_FAILURE, then back to READER_SELECTION; READER_NOT_FOUND is never returned.
     */
    operator fun invoke(troubleshootingStep: TroubleshootingStep): TroubleshootingStep {
        // There is no else branch, so a new TroubleshootingStep value fails to compile until it is
        // given a successor here.
        val nextStep = when (troubleshootingStep) {
            TroubleshootingStep.READER_SELECTION -> TroubleshootingStep.BT_RESET_OPTION
            // Example: starting from READER_NOT_FOUND, three calls give BT_RESET_OPTION,
            // BT_CONNECTION_FAILURE, then READER_SELECTION.
            TroubleshootingStep.READER_NOT_FOUND -> TroubleshootingStep.BT_RESET_OPTION
            TroubleshootingStep.BT_RESET_OPTION -> TroubleshootingStep.BT_CONNECTION_FAILURE
            TroubleshootingStep.BT_CONNECTION_FAILURE -> TroubleshootingStep.READER_SELECTION
        }

        Log.d("Current troubleshootingStep = $troubleshootingStep, next troubleshootingStep = $nextStep")
        return nextStep
    }
}
