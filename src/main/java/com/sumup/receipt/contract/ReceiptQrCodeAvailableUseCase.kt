/*
 * Single-method contract answering whether the receipt QR code is available.
 */
package com.sumup.receipt.contract

fun interface ReceiptQrCodeAvailableUseCase {
    operator fun invoke(): Boolean
}
