/*
 * Declares the contract for the reader module's root Dagger graph. It is one interface that
 * inherits the provision methods of the base, network, checkout core, helper, transaction result,
 * receipt QR and TTS components, and it adds a members-injection method for each reader class that
 * takes fields from the graph. DaggerHandler.setupDaggerHandler takes a ReaderComponent, stores it
 * as readerComponent and passes that same object to the other modules' setup calls. Dagger checks
 * the whole graph at build time, so a listed class that needs a binding no module provides fails
 * the build rather than failing at run time.
 */
package com.sumup.merchant.reader.di.dagger

import com.sumup.base.analytics.di.dagger.BaseNetworkComponent
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.di.dagger.BaseCommonComponent
import com.sumup.checkout.core.di.dagger.CheckoutCoreComponent
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.autoreceipt.AutoReceiptSettingsActivity
import com.sumup.merchant.reader.autoreceipt.StopAutoReceiptsNotificationModal
import com.sumup.merchant.reader.bluetooth.SumUpBtSmartScanner
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.identitylib.ui.activities.LoginActivity
import com.sumup.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity
import com.sumup.merchant.reader.network.rpcActions.rpcAction
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent
import com.sumup.merchant.reader.presenter.ReceiptPresenter
import com.sumup.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.sumup.merchant.reader.troubleshooting.ui.BluetoothResetInstructionsFragment
import com.sumup.merchant.reader.troubleshooting.ui.BluetoothSetupInstructionsFragment
import com.sumup.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment
import com.sumup.merchant.reader.troubleshooting.ui.BtResetHomeFragment
import com.sumup.merchant.reader.troubleshooting.ui.BtResetOptionFragment
import com.sumup.merchant.reader.troubleshooting.ui.BtTroubleshootingActivity
import com.sumup.merchant.reader.troubleshooting.ui.BtTroubleshootingFragment
import com.sumup.merchant.reader.troubleshooting.ui.PinPlusBtToggleFragment
import com.sumup.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment
import com.sumup.merchant.reader.troubleshooting.ui.ReaderSelectionFragment
import com.sumup.merchant.reader.ui.activities.CardReaderPageActivity
import com.sumup.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity
import com.sumup.merchant.reader.ui.activities.CardReaderSetupActivity
import com.sumup.merchant.reader.ui.activities.PaymentSettingsActivity
import com.sumup.merchant.reader.ui.adapters.ListSelectionAdapter
import com.sumup.merchant.reader.ui.adapters.PaymentSettingAdapter
import com.sumup.merchant.reader.ui.animations.CheckoutAnimationController
import com.sumup.merchant.reader.ui.fragments.ApplicationSelectionFragment
import com.sumup.merchant.reader.ui.fragments.CardReaderPaymentFragment
import com.sumup.merchant.reader.ui.fragments.ListSelectionFragment
import com.sumup.merchant.reader.ui.fragments.PaymentSettingsFragment
import com.sumup.merchant.reader.ui.fragments.PinPlusBluetoothDiscoveryFragment
import com.sumup.merchant.reader.ui.fragments.PinPlusBtMoreHelpFragment
import com.sumup.merchant.reader.ui.fragments.PinPlusErrorFragment
import com.sumup.merchant.reader.ui.fragments.PinPlusFirmwareUploadFailedFragment
import com.sumup.merchant.reader.ui.fragments.PinPlusFirmwareUploadOngoingFragment
import com.sumup.merchant.reader.ui.fragments.PinPlusOverlayPageFragment
import com.sumup.merchant.reader.ui.fragments.PinPlusSelectBtSmartDiscoveryFragment
import com.sumup.merchant.reader.ui.fragments.ReadCardFragment
import com.sumup.merchant.reader.ui.fragments.SignatureFragment
import com.sumup.merchant.reader.ui.fragments.TxFailedFragment
import com.sumup.merchant.reader.ui.fragments.TxSuccessFragment
import com.sumup.merchant.reader.ui.views.ClearableAutoCompleteTextView
import com.sumup.merchant.reader.wrappers.contracts.ProductProvider
import com.sumup.receipt.contract.dagger.ReceiptQrComponent
import com.sumup.tts.api.di.TtsComponent
import com.sumup.txresult.api.di.dagger.TxResultComponent

/**
 * Root component for the reader module. It extends each feature's component interface so that one
 * graph can be handed to BaseCommonInjectionManager, TxResultDaggerHandler, the receipt QR bridge
 * and TtsDaggerHandler without a separate component per feature.
 */
interface ReaderComponent :
    BaseCommonComponent,
    BaseNetworkComponent,
    CheckoutCoreComponent,
    SumUpHelperComponent,
    TxResultComponent,
    ReceiptQrComponent,
    TtsComponent {
    /**
     * Members-injection methods. Dagger picks the overload by the static type of the argument, so
     * a subclass passed in gets only the fields declared on the listed type. A new injectable
     * class needs its own entry here.
     */
    fun inject(userDetailsProvider: UserDetailsProvider)
    /**
     * UserDetailsProvider, injected just above, is also a provision property on
     * SumUpHelperComponent. The inject entry fills the fields of an instance the caller already
     * holds, while the property returns the graph's own binding, so the two are separate
     * operations.
     */
    fun inject(readerModuleCoreState: ReaderModuleCoreState)
    fun inject(autoReceiptSettingsActivity: AutoReceiptSettingsActivity)
    fun inject(stopAutoReceiptsNotificationModal: StopAutoReceiptsNotificationModal)
    /**
     * Injection does not construct the object: the caller passes an instance that already exists,
     * and only its injectable members are assigned.
     */
    fun inject(sumUpBtSmartScanner: SumUpBtSmartScanner)
    fun inject(soloUsbIdentifier: SoloUsbIdentifier)
    fun inject(loginActivity: LoginActivity)
    fun inject(ssoLoginActivity: SSOLoginActivity)
    /**
     * rpcAction and rpcEvent keep their lowercase type names as declared in their own package.
     */
    fun inject(rpcAction: rpcAction)
    /**
     * Non-UI objects such as these network classes go through the same component as the screens,
     * so they share its scoped bindings with them.
     */
    fun inject(rpcEvent: rpcEvent)
    fun inject(receiptPresenter: ReceiptPresenter)
    fun inject(readerTroubleshootingActivity: ReaderTroubleshootingActivity)
    /**
     * Each fragment needs its own overload even when it is hosted by an activity listed here,
     * because injecting the activity does not reach into the objects it holds.
     */
    fun inject(bluetoothResetInstructionsFragment: BluetoothResetInstructionsFragment)
    fun inject(bluetoothSetupInstructionsFragment: BluetoothSetupInstructionsFragment)
    fun inject(btConnectionFailureFragment: BtConnectionFailureFragment)
    fun inject(btResetHomeFragment: BtResetHomeFragment)
    fun inject(btResetOptionFragment: BtResetOptionFragment)
    fun inject(btTroubleshootingActivity: BtTroubleshootingActivity)
    fun inject(btTroubleshootingFragment: BtTroubleshootingFragment)
    fun inject(pinPlusBtToggleFragment: PinPlusBtToggleFragment)
    fun inject(readerNotFoundFragment: ReaderNotFoundFragment)
    fun inject(readerSelectionFragment: ReaderSelectionFragment)
    fun inject(cardReaderPageActivity: CardReaderPageActivity)
    fun inject(cardReaderPaymentAPIDrivenPageActivity: CardReaderPaymentAPIDrivenPageActivity)
    fun inject(cardReaderSetupActivity: CardReaderSetupActivity)
    fun inject(paymentSettingsActivity: PaymentSettingsActivity)
    /**
     * The adapter and its ViewHolder are separate entries because each is injected on its own.
     */
    fun inject(listSelectionAdapterViewHolder: ListSelectionAdapter.ViewHolder)
    fun inject(listSelectionAdapter: ListSelectionAdapter)
    fun inject(paymentSettingAdapter: PaymentSettingAdapter)
    fun inject(checkoutAnimationController: CheckoutAnimationController)
    fun inject(applicationSelectionFragment: ApplicationSelectionFragment)
    fun inject(cardReaderPaymentFragment: CardReaderPaymentFragment)
    /**
     * The order of these entries carries no meaning for Dagger, so an entry can be added anywhere
     * in the list without changing how the others resolve.
     */
    fun inject(listSelectionFragment: ListSelectionFragment)
    fun inject(paymentSettingsFragment: PaymentSettingsFragment)
    fun inject(pinPlusBluetoothDiscoveryFragment: PinPlusBluetoothDiscoveryFragment)
    fun inject(pinPlusBtMoreHelpFragment: PinPlusBtMoreHelpFragment)
    fun inject(pinPlusErrorFragment: PinPlusErrorFragment)
    fun inject(pinPlusFirmwareUploadFailedFragment: PinPlusFirmwareUploadFailedFragment)
    fun inject(pinPlusFirmwareUploadOngoingFragment: PinPlusFirmwareUploadOngoingFragment)
    fun inject(pinPlusOverlayPageFragment: PinPlusOverlayPageFragment)
    fun inject(pinPlusSelectBtSmartDiscoveryFragment: PinPlusSelectBtSmartDiscoveryFragment)
    fun inject(readCardFragment: ReadCardFragment)
    fun inject(signatureFragment: SignatureFragment)
    fun inject(txFailedFragment: TxFailedFragment)
    fun inject(txSuccessFragment: TxSuccessFragment)
    /**
     * A custom view is injected like any other object: Dagger needs no Android lifecycle hook,
     * only a call that passes the instance.
     */
    fun inject(clearableAutoCompleteTextView: ClearableAutoCompleteTextView)
    /**
     * ProductProvider is a contract type, so injection fills only the members visible on that
     * type.
     */
    fun inject(productProvider: ProductProvider)
}
