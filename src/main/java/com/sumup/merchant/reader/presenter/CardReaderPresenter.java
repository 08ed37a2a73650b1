/*
 * Links the card reader screens to the reader stack. It asks the core manager whether a connected
 * device can transmit. It starts the payment through the EMV controller, with a result handler
 * that the flow controller builds from the screen's listener. It also drives the spoken
 * present-card instructions through the TTS helper. startPayment is where speech is set up for the
 * button that activateTts later receives. Dependencies arrive both through an @Inject constructor
 * and through @Inject fields.
 */
package com.sumup.merchant.reader.presenter;

import com.sumup.reader.core.Devices.CardReaderDevice;

import com.sumup.analyticskit.Analytics;
import com.sumup.analyticskit.RemoteConfig;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.location.LocationManager;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.controllers.CardReaderBTSmartDiscoveryController;
import com.sumup.merchant.reader.controllers.CardReaderFirmwareUpdateController;
import com.sumup.merchant.reader.controllers.CardReaderPaymentFlowController;
import com.sumup.merchant.reader.controllers.EmvCardReaderController;
import com.sumup.merchant.reader.controllers.PaymentController;
import com.sumup.merchant.reader.controllers.UsbDiscoveryController;
import com.sumup.merchant.reader.controllers.usecase.IsMobileInitiatedPaymentUseCase;
import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.CancelTransactionAllowedStateHelper;
import com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.helpers.CardReaderMetricsHelper;
import com.sumup.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper;
import com.sumup.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelperKtKt;
import com.sumup.merchant.reader.helpers.ReaderQualityIndicatorEventHandler;
import com.sumup.merchant.reader.helpers.ReaderTtsHelper;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.helpers.TerminateCommandEligibilityChecker;
import com.sumup.merchant.reader.helpers.TerminateTransactionFromAppFeatureFlag;
import com.sumup.merchant.reader.helpers.TipOnCardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.tracking.ReaderCheckoutTracking;
import com.sumup.merchant.reader.troubleshooting.usecase.GetNextTroubleshootingStepUseCase;
import com.sumup.merchant.reader.usecase.ShouldWakeOnBtReaderUseCase;

import javax.inject.Inject;

/**
 * Presenter of the card reader screens: it starts the payment on the connected reader, whose
 * outcome the payment flow controller reports to the screen.
 */
public class CardReaderPresenter {

    @Inject
    BluetoothHelper mBluetoothHelper;

    @Inject
    CardReaderBTSmartDiscoveryController mCardReaderBTSmartDiscoveryController;

    /**
     * Starts the payment in startPayment, given the current device, the listener and the result
     * handler.
     */
    @Inject
    EmvCardReaderController mEmvCardReaderController;

    /**
     * Builds, from the screen's listener, the result handler that startPayment passes to the EMV
     * controller.
     */
    @Inject
    CardReaderPaymentFlowController mCardReaderPaymentFlowController;

    @Inject
    PaymentController mPaymentController;

    /**
     * Supplies both the connected device and its ready-to-transmit state, which isReaderReady and
     * startPayment read.
     */
    @Inject
    ReaderCoreManager mReaderCoreManager;

    @Inject
    CardReaderFirmwareUpdateController mCardReaderFirmwareUpdateController;

    @Inject
    ReaderPreferencesManager mReaderPreferencesManager;

    @Inject
    ReaderObservabilityAdapterApi mObservabilityAdapter;

    @Inject
    OrderModel mOrderModel;

    /**
     * Not a constructor parameter, so only Dagger's member injection sets it; an instance built by
     * calling the constructor directly keeps it null.
     */
    @Inject
    RemoteConfig mRemoteConfig;

    @Inject
    Analytics mAnalyticsTracker;

    @Inject
    CardReaderMetricsHelper mCardReaderMetricsHelper;

    @Inject
    ReaderCheckoutTracking mReaderCheckoutTracking;

    @Inject
    CardReaderHelper mCardReaderHelper;

    @Inject
    LocationManager mLocationManager;

    @Inject
    ConfigProvider mConfigProvider;

    @Inject
    TipOnCardReaderHelper mTipOnCardReaderHelper;

    @Inject
    ReaderQualityIndicatorEventHandler mReaderQualityIndicatorEventHandler;

    @Inject
    IdentityModel mIdentityModel;

    /**
     * Like mRemoteConfig, this is set only by member injection, because the constructor does not
     * take it.
     */
    @Inject
    ResourceProvider mResourceProvider;

    @Inject
    UsbDiscoveryController mUsbDiscoveryController;

    @Inject
    SoloUsbIdentifier mSoloUsbIdentifier;

    /**
     * Not a constructor parameter either: only member injection sets it. startPayment and
     * activateTts dereference it, so an instance built without injection throws there.
     */
    @Inject
    ReaderTtsHelper mReaderTtsHelper;

    @Inject
    EventBusWrapper mEventBusWrapper;

    /**
     * The private final fields are set once by the constructor and take no part in member
     * injection.
     */
    private final GetNextTroubleshootingStepUseCase getNextTroubleshootingStepUseCase;

    private final EndToEndTransactionTimeTrackingHelper endToEndTransactionTimeTrackingHelper;

    private final TerminateCommandEligibilityChecker terminateCommandEligibilityChecker;

    private final CancelTransactionAllowedStateHelper cancelTransactionAllowedStateHelper;

    private final TerminateTransactionFromAppFeatureFlag terminateTransactionFromAppFeatureFlag;

    private final CancelTxByTerminateCommandTrackingHelper cancelTxByTerminateCommandTrackingHelper;

    private final ShouldWakeOnBtReaderUseCase shouldWakeOnBtReaderUseCase;

    private final IsMobileInitiatedPaymentUseCase getIsMobileInitiatedPaymentUseCase;

    @Inject
    public CardReaderPresenter(BluetoothHelper bluetoothHelper,
            CardReaderBTSmartDiscoveryController cardReaderBTSmartDiscoveryController,
            EmvCardReaderController emvCardReaderController,
            CardReaderPaymentFlowController cardReaderPaymentFlowController,
            PaymentController paymentController,
            ReaderCoreManager readerCoreManager,
            CardReaderFirmwareUpdateController cardReaderFirmwareUpdateController,
            ReaderPreferencesManager readerPreferencesManager,
            ReaderObservabilityAdapterApi observabilityAdapter,
            OrderModel orderModel,
            Analytics analyticsTracker,
            CardReaderMetricsHelper cardReaderMetricsHelper,
            ReaderCheckoutTracking readerCheckoutTracking,
            CardReaderHelper cardReaderHelper,
            LocationManager locationManager,
            ConfigProvider configProvider,
            TipOnCardReaderHelper tipOnCardReaderHelper,
            ReaderQualityIndicatorEventHandler readerQualityIndicatorEventHandler,
            IdentityModel identityModel,
            UsbDiscoveryController usbDiscoveryController,
            EventBusWrapper eventBusWrapper,
            GetNextTroubleshootingStepUseCase getNextTroubleshootingStepUseCase,
            SoloUsbIdentifier soloUsbIdentifier,
            EndToEndTransactionTimeTrackingHelper endToEndTransactionTimeTrackingHelper,
            TerminateCommandEligibilityChecker terminateCommandEligibilityChecker,
            CancelTransactionAllowedStateHelper cancelTransactionAllowedStateHelper,
            TerminateTransactionFromAppFeatureFlag terminateTransactionFromAppFeatureFlag,
            CancelTxByTerminateCommandTrackingHelper cancelTxByTerminateCommandTrackingHelper,
            ShouldWakeOnBtReaderUseCase shouldWakeOnBtReaderUseCase,
            IsMobileInitiatedPaymentUseCase getIsMobileInitiatedPaymentUseCase) {
        mBluetoothHelper = bluetoothHelper;
        mCardReaderBTSmartDiscoveryController = cardReaderBTSmartDiscoveryController;
        mEmvCardReaderController = emvCardReaderController;
        mCardReaderPaymentFlowController = cardReaderPaymentFlowController;
        mPaymentController = paymentController;
        mReaderCoreManager = readerCoreManager;
        mCardReaderFirmwareUpdateController = cardReaderFirmwareUpdateController;
        mReaderPreferencesManager = readerPreferencesManager;
        mObservabilityAdapter = observabilityAdapter;
        mOrderModel = orderModel;
        mAnalyticsTracker = analyticsTracker;
        mCardReaderMetricsHelper = cardReaderMetricsHelper;
        mReaderCheckoutTracking = readerCheckoutTracking;
        mCardReaderHelper = cardReaderHelper;
        mLocationManager = locationManager;
        mConfigProvider = configProvider;
        mTipOnCardReaderHelper = tipOnCardReaderHelper;
        mReaderQualityIndicatorEventHandler = readerQualityIndicatorEventHandler;
        mIdentityModel = identityModel;
        mUsbDiscoveryController = usbDiscoveryController;
        mEventBusWrapper = eventBusWrapper;
        this.getNextTroubleshootingStepUseCase = getNextTroubleshootingStepUseCase;
        mSoloUsbIdentifier = soloUsbIdentifier;
        this.endToEndTransactionTimeTrackingHelper = endToEndTransactionTimeTrackingHelper;
        this.terminateCommandEligibilityChecker = terminateCommandEligibilityChecker;
        this.cancelTransactionAllowedStateHelper = cancelTransactionAllowedStateHelper;
        this.terminateTransactionFromAppFeatureFlag = terminateTransactionFromAppFeatureFlag;
        this.cancelTxByTerminateCommandTrackingHelper = cancelTxByTerminateCommandTrackingHelper;
        this.shouldWakeOnBtReaderUseCase = shouldWakeOnBtReaderUseCase;
        this.getIsMobileInitiatedPaymentUseCase = getIsMobileInitiatedPaymentUseCase;
    }

    /** Whether a reader is connected and ready for a payment. */
    public boolean isReaderReady() {
        // Both conditions are needed: having a device object does not mean it can transmit. The
        // null check short-circuits, so readiness is asked for only when a device is present.
        return mReaderCoreManager.getDevice() != null && mReaderCoreManager.isReadyToTransmit();
    }

    /**
     * Starts the order's payment on the connected reader; the listener hears how it ends. The card
     * screen's speech starts with it (the reader and the accessibility feature decide whether it
     * speaks): its instructions wait for the speech button, which hears its state.
     */
    public void startPayment(CardReaderPaymentFlowController.PaymentFlowListener listener,
                             ReaderTtsHelper.TtsButtonStateCallback ttsButton) {
        // Speech is initialised with the button first, so the instruction call that follows finds
        // it set up for that same button.
        mReaderTtsHelper.initializeTts(ttsButton);
        mReaderTtsHelper.instructionsForScreenRef(EndToEndTransactionTimeTrackingHelperKtKt.PRESENT_CARD_SCREEN, ttsButton);
        // The device is read without a null check. If no reader is connected, null goes on to the
        // EMV controller; isReaderReady is the check callers have for this.
        CardReaderDevice device = mReaderCoreManager.getDevice();
        // The listener is passed twice: once directly, and once wrapped in the result handler that
        // the flow controller builds from it.
        mEmvCardReaderController.startPayment(device, listener,
                mCardReaderPaymentFlowController.paymentResultHandler(listener));
    }

    /** The speech button was pressed: the instructions are read aloud. */
    public void activateTts(ReaderTtsHelper.TtsButtonStateCallback ttsButton) {
        // Uses the same TTS helper that startPayment initialised, with the button callback the
        // caller hands in.
        mReaderTtsHelper.activate(ttsButton);
    }
}
