/*
 * Placeholder availability check that always reports the receipt QR code as unavailable.
 */
package com.sumup.receipt.stub

import com.sumup.receipt.contract.ReceiptQrCodeAvailableUseCase

import javax.inject.Inject

class StubReceiptQrCodeAvailableUseCase @Inject constructor() : ReceiptQrCodeAvailableUseCase {
    override fun invoke(): Boolean = false
}
