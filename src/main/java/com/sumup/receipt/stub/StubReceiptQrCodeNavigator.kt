/*
 * Placeholder navigator whose activity and fragment factories always return null, so callers get
 * no QR code screen.
 */
package com.sumup.receipt.stub

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.sumup.receipt.contract.ReceiptQrCodeNavigator

import javax.inject.Inject

class StubReceiptQrCodeNavigator @Inject constructor() : ReceiptQrCodeNavigator {
    /**
     * Null Intent regardless of context, merchant code, sale ID or title.
     */
    override fun createActivity(
        context: Context,
        merchantCode: String?,
        salesId: String?,
        title: String?,
    ): Intent? = null

    override fun createFragment(merchantCode: String?, salesId: String?): Fragment? = null
}
