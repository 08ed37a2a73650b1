/*
 * Pairs the screen variant with the reader's name and optional serial number.
 */
package com.sumup.merchant.reader.troubleshooting.ui

data class ReaderNotFoundUiState(
    val readerNotFound: ReaderNotFoundUiModel,
    val readerName: String,
    val readerSerialNumber: String?
)
