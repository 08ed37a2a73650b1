/*
 * Picks the reader-not-found screen model for a troubleshot reader. The reader's type picks the
 * picture through GetReaderSelectionIconUseCase. Whether a formatted serial number is present
 * picks the variant. Both variants show the help button and the same title. Only the known-serial
 * variant carries a new-setup flag, and that flag depends on which caller opened troubleshooting.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.ui.ReaderNotFoundUiModel
import javax.inject.Inject

/**
 * Builds the reader-not-found screen: a reader paired before (known serial number) is retried, and
 * outside onboarding a new setup is offered; a reader picked from the selection is connected.
 */
class GetReaderNotFoundUiModelUseCase @Inject constructor() {

    /**
     * Constructed directly, so this class always uses its own instance; the shown icon use case
     * holds no state, so a private copy behaves the same as a shared one.
     */
    private val getReaderSelectionIconUseCase = GetReaderSelectionIconUseCase()

    operator fun invoke(
        troubleshootedReader: TroubleshootedReader,
        troubleshootingCaller: TroubleshootingCaller,
    ): ReaderNotFoundUiModel {
        val readerImg = getReaderSelectionIconUseCase(troubleshootedReader.readerType)
        // Only null leads to the connect variant; any other value counts as a known serial number,
        // whatever it contains.
        return if (troubleshootedReader.formattedSerialNumber != null) {
            // The new-setup button is hidden only for the ONBOARDING caller; for every other
            // TroubleshootingCaller the flag is true.
            ReaderNotFoundUiModel.ReaderWithKnownSerialNumber(
                title = R.string.sumup_reader_not_found_title,
                description = R.string.sumup_reader_not_found_known_serial_description,
                isHelpCtaVisible = true,
                isNewSetupBtnVisible = troubleshootingCaller != TroubleshootingCaller.ONBOARDING,
                readerImg = readerImg,
            )
        } else {
            // This variant has no new-setup flag, and its primary button is named explicitly as
            // the connect action.
            ReaderNotFoundUiModel.ReaderWithUnknownSerialNumber(
                title = R.string.sumup_reader_not_found_title,
                description = R.string.sumup_reader_not_found_description,
                isHelpCtaVisible = true,
                readerImg = readerImg,
                primaryBtnText = R.string.sumup_btn_connect,
            )
        }
    }
}
