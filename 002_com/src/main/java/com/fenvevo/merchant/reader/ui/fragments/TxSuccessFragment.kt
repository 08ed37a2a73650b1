package com.fenvevo.merchant.reader.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvevo.base.network.serverdriven.cube.model.Screen

/**
 * The reader component names this screen in inject(); only its name and supertype are known.
 */
class TxSuccessFragment : Fragment() {

    companion object {
        private const val ARG_SCREEN = "screen"
        private const val ARG_SEND_RECEIPT = "send_receipt"

        /** [isSendReceipt] opens the screen on sending the receipt of the finished transaction. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(screenData: Screen?, isSendReceipt: Boolean = false) = TxSuccessFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_SCREEN, screenData)
                putBoolean(ARG_SEND_RECEIPT, isSendReceipt)
            }
        }
    }
}
