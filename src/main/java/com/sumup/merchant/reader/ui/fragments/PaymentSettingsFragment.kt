/*
 * Shows the payment settings screen as a vertical column of two buttons, built in code without a
 * layout resource. The first button opens the card reader page and the second opens the automatic
 * receipt settings. The reader module's Dagger component fills the injected fields in onAttach,
 * before any view callback runs. The view code shown here reads none of those fields, so they only
 * need to be set before some other code uses them.
 */
package com.sumup.merchant.reader.ui.fragments

import androidx.fragment.app.Fragment
import com.sumup.contract.contracts.PaymentSettingsContract
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase
import javax.inject.Inject
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.autoreceipt.AutoReceiptSettingsActivity
import com.sumup.merchant.reader.ui.activities.CardReaderPageActivity

/** The payment settings' entries: the card reader page and the automatic receipts. */
class PaymentSettingsFragment : Fragment() {
    /**
     * Lateinit: reading this before onAttach has run the injection throws
     * UninitializedPropertyAccessException, and the same holds for every injected field below.
     */
    @Inject
    lateinit var mReaderConfigurationModel: ReaderConfigurationModel

    @Inject
    lateinit var mReaderPreferencesManager: ReaderPreferencesManager

    @Inject
    lateinit var mGetCardReaderSetupActivityIntentUseCase: GetCardReaderSetupActivityIntentUseCase

    @Inject
    lateinit var mReaderCoreManager: ReaderCoreManager

    @Inject
    lateinit var mRpcReaderManager: rpcReaderManager

    @Inject
    lateinit var mPaymentSettingsContract: PaymentSettingsContract

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, after super.onAttach, means the fields are already set by the time
        // onCreateView or any later lifecycle callback runs.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The screen is built in code, so its look comes from the default Button and LinearLayout
        // styles and no layout file is involved.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.sumup_card_reader)
                // An explicit Intent naming the activity class, started from this fragment's host.
                // Each tap starts a new instance of the activity.
                setOnClickListener { startActivity(Intent(context, CardReaderPageActivity::class.java)) }
            })
            addView(Button(context).apply {
                setText(R.string.sumup_auto_receipts)
                setOnClickListener { startActivity(Intent(context, AutoReceiptSettingsActivity::class.java)) }
            })
        }
    }
}
