package com.fenvevo.merchant.reader.ui.activities

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.fenvevo.reader.core.model.ConnectionMode

/**
 * The reader component names this screen in inject(); only its name and supertype are known.
 */
class CardReaderSetupActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_CONNECTION_MODE = "connection_mode"
        private const val EXTRA_CALLER = "caller"
        private const val EXTRA_CALLED_FROM_CHECKOUT = "called_from_checkout"

        /** Opens the reader setup in [connectionMode]. */
        @JvmStatic
        fun getIntent(
            context: Context?,
            connectionMode: ConnectionMode,
            caller: String?,
            isCalledFromCheckout: Boolean,
        ): Intent = Intent(context, CardReaderSetupActivity::class.java)
            .putExtra(EXTRA_CONNECTION_MODE, connectionMode.name)
            .putExtra(EXTRA_CALLER, caller)
            .putExtra(EXTRA_CALLED_FROM_CHECKOUT, isCalledFromCheckout)
    }
}
