/*
 * Turns a print FailureReason into Android string resources: every reason gets a message, and only
 * the Solo printer reasons also get a title. The injectable mapper passes both lookups on to the
 * extension functions below. getFullMessage combines them into one text: it puts title and message
 * into a template when a title exists, and uses the message alone otherwise.
 */
package com.sumup.merchant.reader.print

import android.content.Context
import androidx.annotation.StringRes
import com.sumup.merchant.reader.R
import com.sumup.print.contract.helper.FailureReasonStringMapper
import com.sumup.print.contract.model.FailureReason
import javax.inject.Inject

/**
 * The SDK's string mapper for print failures, bound as FailureReasonStringMapper: it hands on to the
 * FailureReason extensions below.
 */
class PrintFailureReasonMessageMapper @Inject constructor() : FailureReasonStringMapper {
    override fun getTitleForFailureReason(failureReason: FailureReason): Int? =
        failureReason.getTitleForFailureReason()

    override fun getMessageForFailureReason(failureReason: FailureReason): Int =
        failureReason.getMessageForFailureReason()
}

@StringRes
fun FailureReason.getMessageForFailureReason(): Int {
    // The when has no else branch, so any new FailureReason value stops compilation until it is
    // given a message here.
    return when (this) {
        FailureReason.SoloPrinterReceiptDownloadFailed -> R.string.sumup_l10n_solo_printer_escpos_receipt_download_failed_description
        FailureReason.SoloPrinterOffline -> R.string.sumup_l10n_solo_printer_offline_description
        FailureReason.SoloPrinterNotConnectedToSolo -> R.string.sumup_l10n_solo_printer_not_attached_description
        FailureReason.SoloPrinterCommunicationIssues -> R.string.sumup_l10n_solo_printer_communication_error_description
        FailureReason.SoloPrinterFirmwareOutdated -> R.string.sumup_l10n_solo_printer_outdated_firmware_description
        FailureReason.SoloPrinterFailedToPrint -> R.string.sumup_l10n_solo_printer_print_failed_generic_description
        FailureReason.CoverOpen -> R.string.sumup_l10n_print_failed_cover_open
        FailureReason.Offline -> R.string.sumup_l10n_print_failed_printer_offline
        FailureReason.PaperEmpty -> R.string.sumup_l10n_print_failed_paper_empty
        FailureReason.Unknown -> R.string.sumup_l10n_print_failed_generic
        FailureReason.CashDrawerNotSupported -> R.string.sumup_print_failed_no_cash_drawer
        FailureReason.BluetoothDisabled -> R.string.sumup_print_failed_bluetooth_disabled
    }
}

@StringRes
fun FailureReason.getTitleForFailureReason(): Int? {
    return when (this) {
        FailureReason.SoloPrinterReceiptDownloadFailed -> R.string.sumup_l10n_solo_printer_print_failed_title
        // Offline, not-attached and communication-issue reasons share the not-found title, so they
        // differ only in their message.
        FailureReason.SoloPrinterOffline -> R.string.sumup_l10n_solo_printer_not_found_title
        FailureReason.SoloPrinterNotConnectedToSolo -> R.string.sumup_l10n_solo_printer_not_found_title
        FailureReason.SoloPrinterCommunicationIssues -> R.string.sumup_l10n_solo_printer_not_found_title
        FailureReason.SoloPrinterFirmwareOutdated -> R.string.sumup_l10n_solo_printer_outdated_firmware_title
        FailureReason.SoloPrinterFailedToPrint -> R.string.sumup_l10n_solo_printer_print_failed_title
        // These reasons return null, which makes getFullMessage show the bare message without the
        // snackbar template.
        FailureReason.CoverOpen,
        FailureReason.Offline,
        FailureReason.PaperEmpty,
        FailureReason.Unknown,
        FailureReason.CashDrawerNotSupported,
        FailureReason.BluetoothDisabled -> null
    }
}

/**
 * For example, SoloPrinterOffline resolves both a title and a message and formats them as the
 * template's two arguments. PaperEmpty has no title, so only its message string is returned.
 */
fun FailureReason.getFullMessage(context: Context): String {
    val titleRes = getTitleForFailureReason()
    val messageRes = getMessageForFailureReason()

    return if (titleRes != null) {
        context.getString(
            R.string.sumup_l10n_printer_error_snackbar_template,
            context.getString(titleRes),
            context.getString(messageRes),
        )
    } else {
        context.getString(messageRes)
    }
}
