/*
 * ReaderTroubleshootingViewModel maps each value to one Navigation call, and falls back to reader
 * selection when there is no reader.
 */
package com.sumup.merchant.reader.troubleshooting.model

/** The screens of the reader troubleshooting flow, in the order the flow can visit them. */
enum class TroubleshootingStep {
    READER_SELECTION,
    READER_NOT_FOUND,
    BT_RESET_OPTION,
    BT_CONNECTION_FAILURE,
}
