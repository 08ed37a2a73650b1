/*
 * Shows a bare progress spinner while the setup controller scans for a reader, then closes with a
 * result chosen by the event that reaches it on the event bus. onCreate injects the fields,
 * registers the screen as a subscriber and, on first creation only, starts the scan in the
 * ConnectionMode read from the intent; onDestroy unregisters it. A CardReaderReadyEvent ends the
 * screen with RESULT_OK, a CardReaderErrorEvent with RESULT_CANCELED. The extra keys are private
 * constants, so the launching intent is built with getIntent.
 */
package com.sumup.merchant.reader.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.sumup.analyticskit.Analytics
import com.sumup.appsflyer.api.AppsFlyer
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.contract.contracts.CardReaderSetupContract
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.cardreader.events.CardReaderErrorEvent
import com.sumup.merchant.reader.cardreader.events.CardReaderReadyEvent
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.controllers.CardReaderFirmwareUpdateController
import com.sumup.merchant.reader.controllers.CardReaderSetupController
import com.sumup.merchant.reader.helpers.BluetoothHelper
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.helpers.CardReaderMetricsHelper
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract
import com.sumup.merchant.reader.util.FirmwareUpdateUtil
import com.sumup.merchant.reader.util.ReaderOSUtils
import com.sumup.reader.core.model.ConnectionMode
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The reader setup: the setup controller connects a reader in the intent's connection mode, and the
 * screen goes back to its caller (the checkout) with RESULT_OK once the reader is ready, or
 * RESULT_CANCELED when none was found.
 */
class CardReaderSetupActivity : AppCompatActivity() {
    /**
     * Each lateinit field here is set by the reader component's inject call in onCreate;
     * CardReaderSetupActivity_MembersInjector assigns these backing fields directly by name, so
     * renaming one means renaming its assignment there, and reading any of them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mBluetoothHelper: BluetoothHelper

    @Inject
    lateinit var mBluetoothStateChangeHelper: BluetoothStateChangeHelper

    @Inject
    lateinit var mSetupController: CardReaderSetupController

    @Inject
    lateinit var mPinPlusFirmwareUpdateController: CardReaderFirmwareUpdateController

    @Inject
    lateinit var mAnalyticsTracker: Analytics

    @Inject
    lateinit var mReaderPreferencesManager: ReaderPreferencesManager

    @Inject
    lateinit var mCardReaderMetricsHelper: CardReaderMetricsHelper

    @Inject
    lateinit var mCardReaderHelper: CardReaderHelper

    @Inject
    lateinit var mBtTroubleshootingPresenter: BtTroubleshootingContract.Presenter

    @Inject
    lateinit var mAffiliateModel: AffiliateModel

    @Inject
    lateinit var mPermissionUtils: PermissionUtils

    @Inject
    lateinit var mSoloUsbIdentifier: SoloUsbIdentifier

    @Inject
    lateinit var mReaderOSUtils: ReaderOSUtils

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper

    @Inject
    lateinit var mObservabilityAdapter: ReaderObservabilityAdapterApi

    @Inject
    lateinit var mReaderCoreManager: ReaderCoreManager

    @Inject
    lateinit var mFirmwareUpdateUtil: FirmwareUpdateUtil

    @Inject
    lateinit var mAppsFlyer: AppsFlyer

    @Inject
    lateinit var mCardReaderSetupContract: CardReaderSetupContract

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any field is touched, so
        // mEventBusWrapper and mSetupController are already set when they are used below.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))
        // Registration happens on every creation, recreation included, so a recreated instance
        // still receives the ready or error event and can close itself.
        mEventBusWrapper.register(this)
        // The scan starts only when there is no saved state, so a recreated screen, for example
        // after rotation, does not start a second scan. The cast needs the connection-mode extra
        // that getIntent puts; on an intent without it, the cast of null to ConnectionMode throws.
        if (savedInstanceState == null) {
            mSetupController.startDeviceScan(intent.getSerializableExtra(EXTRA_CONNECTION_MODE) as ConnectionMode, false)
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed activity and could still call its handlers.
        mEventBusWrapper.unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN delivery runs the handler on the UI thread, where setResult and finish belong, whatever
     * thread posted the event; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardReaderReady(event: CardReaderReadyEvent) {
        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardReaderError(event: CardReaderErrorEvent) {
        // RESULT_CANCELED is also what Android returns when the screen closes without a result,
        // for example through Back, so the result code alone does not tell the caller an error
        // from a cancel.
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val EXTRA_CONNECTION_MODE = "connection_mode"
        private const val EXTRA_CALLER = "caller"
        private const val EXTRA_IS_CALLED_FROM_CHECKOUT = "is_called_from_checkout"

        /**
         * Starts the setup screen in the given connection mode.
         */
        @JvmStatic
        fun getIntent(
            context: Context?,
            connectionMode: ConnectionMode,
            caller: String?,
            isCalledFromCheckout: Boolean,
        ): Intent {
            // onCreate reads the connection mode back with the same private key.
            return Intent(context, CardReaderSetupActivity::class.java).apply {
                putExtra(EXTRA_CONNECTION_MODE, connectionMode)
                putExtra(EXTRA_CALLER, caller)
                putExtra(EXTRA_IS_CALLED_FROM_CHECKOUT, isCalledFromCheckout)
            }
        }
    }
}
