/*
 * Carried by ReceiptPrintingFailedEvent and turned into strings by FailureReasonStringMapper.
 */
package com.sumup.print.contract.model

/**
 * Why a print job failed: the Solo printer's own failures, the printer's states that stop a job,
 * and the cash drawer and Bluetooth conditions; Unknown for any other failure.
 */
enum class FailureReason {
    /**
     * A value added here has to be mapped by every FailureReasonStringMapper, since both its
     * methods accept any FailureReason.
     */
    SoloPrinterReceiptDownloadFailed,
    SoloPrinterOffline,
    SoloPrinterNotConnectedToSolo,
    SoloPrinterCommunicationIssues,
    SoloPrinterFirmwareOutdated,
    SoloPrinterFailedToPrint,
    CoverOpen,
    Offline,
    PaperEmpty,
    Unknown,
    CashDrawerNotSupported,
    BluetoothDisabled,
}
