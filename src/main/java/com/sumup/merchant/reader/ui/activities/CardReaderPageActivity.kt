/*
 * Gets its dependencies from the reader module's component, takes CardReaderPageViewModel from the
 * injected factory and builds a vertical layout in code: a reader payment switch, the connected
 * reader's name and a button into troubleshooting. The switch and the name read the view model
 * once, when the views are built, so they do not follow later changes. Only the switch reads
 * again, after a settings update answers. The troubleshooting step is read when the button is
 * tapped.
 */
package com.sumup.merchant.reader.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.ui.FeatureSettingsUpdateHandler
import com.sumup.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase
import com.sumup.merchant.reader.viewmodels.CardReaderPageViewModel
import javax.inject.Inject
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import com.sumup.base.network.serverdriven.cube.rpc.rpcProtocol
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingData

/**
 * The card reader page: the connected reader, or none, with the way into the reader
 * troubleshooting.
 */
class CardReaderPageActivity : AppCompatActivity() {
    @Inject
    lateinit var readerConfigurationModel: ReaderConfigurationModel

    @Inject
    lateinit var viewModelFactory: CardReaderPageViewModel.CardReaderPageViewModelFactory

    @Inject
    lateinit var featureSettingsHandler: FeatureSettingsUpdateHandler

    @Inject
    lateinit var getCardReaderSetupActivityIntentUseCase: GetCardReaderSetupActivityIntentUseCase

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var eventBusWrapper: EventBusWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so every lateinit field below is set before it is read; reading
        // one earlier throws UninitializedPropertyAccessException.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The provider is keyed to this activity, so after a configuration change this call
        // returns the same view model instead of building a new one with the factory.
        val viewModel = ViewModelProvider(this, viewModelFactory)[CardReaderPageViewModel::class.java]
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Switch(context).apply {
                setText(R.string.sumup_reader_payment_setting)
                isChecked = viewModel.isReaderPaymentOn
                // By the time the click listener runs, the switch has already toggled, so
                // isChecked is the value the user asked for.
                setOnClickListener {
                    // The toggle shows the setting the backend holds once it has answered.
                    featureSettingsHandler.updateFeatureSetting(rpcProtocol.SETTINGS_READER_PAYMENT, isChecked) {
                        isChecked = viewModel.isReaderPaymentOn
                    }
                }
            })
            addView(TextView(context).apply {
                // When the view model has no connected reader name, the text falls back to the
                // no-reader string.
                text = viewModel.connectedReaderName ?: getString(R.string.sumup_no_reader_connected)
            })
            addView(Button(context).apply {
                setText(R.string.sumup_troubleshooting_how_to_turn_on_bluetooth)
                setOnClickListener {
                    // The step is read inside the listener, so each tap sends the view model's
                    // current step, tagged as coming from the card reader page.
                    startActivity(
                        ReaderTroubleshootingActivity.getIntent(
                            context,
                            TroubleshootingData(viewModel.troubleshootingStep, TroubleshootingCaller.CARD_READER_PAGE),
                        ),
                    )
                }
            })
        })
    }
}
