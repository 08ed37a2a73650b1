package com.fenvevo.merchant.reader.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvevo.base.network.serverdriven.cube.model.Screen
import com.fenvevo.merchant.reader.models.TransactionStatus

/**
 * The reader component names this screen in inject(); only its name and supertype are known.
 */
class TxFailedFragment : Fragment() {

    companion object {
        private const val ARG_ERROR_MESSAGE = "error_message"
        private const val ARG_STATUS_CODE = "status_code"
        private const val ARG_ERROR_CODE = "error_code"
        private const val ARG_SCREEN = "screen"
        private const val ARG_APP_UPDATE = "app_update"
        private const val ARG_CONNECTION_LOST = "connection_lost"

        @JvmStatic
        fun newInstance(errorMessage: String?, status: TransactionStatus, errorCode: Int) =
            withArguments(Bundle().apply {
                putString(ARG_ERROR_MESSAGE, errorMessage)
                putInt(ARG_STATUS_CODE, status.code)
                putInt(ARG_ERROR_CODE, errorCode)
            })

        @JvmStatic
        fun newInstance(screenData: Screen) =
            withArguments(Bundle().apply { putSerializable(ARG_SCREEN, screenData) })

        @JvmStatic
        fun newInstanceForAppUpdate() = withArguments(Bundle().apply { putBoolean(ARG_APP_UPDATE, true) })

        @JvmStatic
        fun newInstanceForConnectionLost() =
            withArguments(Bundle().apply { putBoolean(ARG_CONNECTION_LOST, true) })

        private fun withArguments(args: Bundle) = TxFailedFragment().apply { arguments = args }
    }
}
