package com.sumup.receipt.contract

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * Interface for the receipt QR code feature navigator.
 */
interface ReceiptQrCodeNavigator {
    /**
     * Create an instance of the receipt QR code Activity
     */
    fun createActivity(context: Context, merchantCode: String?, salesId: String?, title: String? = null): Intent?

    /**
     * Create an instance of the receipt QR code fragment
     */
    fun createFragment(merchantCode: String?, salesId: String?): Fragment?
}
