package com.fenvevo.reader.sdk.di.dagger;

import android.content.Context;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.lockapp.HiltLockAppManagerModule;
import com.fenvevo.base.common.permission.PermissionUtils;
import com.fenvevo.checkout.core.OrderModel;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.merchant.activation.NotifyFirstTransactionSuccessUseCase;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsActivity;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsActivity_MembersInjector;
import com.fenvevo.merchant.reader.controllers.CardReaderBTSmartDiscoveryController;
import com.fenvevo.merchant.reader.controllers.CardReaderSetupController;
import com.fenvevo.merchant.reader.controllers.EmvCardReaderController;
import com.fenvevo.merchant.reader.controllers.OfflinePaymentEventsProcessor;
import com.fenvevo.merchant.reader.controllers.OnlinePaymentEventsProcessor;
import com.fenvevo.merchant.reader.controllers.PaymentController;
import com.fenvevo.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.fenvevo.merchant.reader.helpers.CancelTransactionAllowedStateHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderMetricsHelper;
import com.fenvevo.merchant.reader.helpers.ReaderTtsHelper;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.models.RetryConfigModel;
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.fenvevo.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl;
import com.fenvevo.merchant.reader.repository.OfflineOptedInBySdk;
import com.fenvevo.merchant.reader.tracking.stub.NotifyFirstTransactionSuccessUseCaseStub;
import com.fenvevo.merchant.reader.troubleshooting.ui.BluetoothResetInstructionsFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BluetoothResetInstructionsFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BluetoothSetupInstructionsFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BluetoothSetupInstructionsFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetHomeFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetHomeFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetOptionFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetOptionFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingActivity;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingActivity_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetBluetoothResetInstructionsUiModelUseCase;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetBluetoothSetupInstructionsUiModelUseCase;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetBtConnectionFailureUiModelUseCase;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetBtResetOptionUiModelUseCase;
import com.fenvevo.merchant.reader.ui.activities.CardReaderPageActivity;
import com.fenvevo.merchant.reader.ui.activities.CardReaderPageActivity_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.ApplicationSelectionFragment;
import com.fenvevo.merchant.reader.ui.fragments.ApplicationSelectionFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.CardReaderPaymentFragment_MembersInjector;
import com.fenvevo.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl;
import com.fenvevo.merchant.reader.viewmodels.CardReaderPaymentAPIDrivenPageViewModel;
import com.fenvevo.merchant.reader.viewmodels.ListSelectionViewModel;
import com.fenvevo.merchant.reader.viewmodels.TxFailedViewModel;
import com.fenvevo.merchant.reader.viewmodels.TxSuccessViewModel;
import com.fenvevo.txresult.api.autoreceipt.AutoReceiptFeatureFlag;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the single-instance component for the reader SDK graph. Every binding is reached through
 * the nested implementation, so this outer class only gives it a namespace.
 */
public final class DaggerReaderSDKSingletonComponent {
  /**
   * Owns every scoped provider for the reader SDK. Fields filled by DoubleCheck hold one instance
   * for the life of this component. SingleCheck fields also cache one instance, but without
   * locking. Fields wrapped by neither build a new object on each get().
   */
  public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
    private Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

    private Provider<AffiliateModel> affiliateModelProvider;

    private Provider<OrderModel> provideOrderModelProvider;

    private Provider<ConfigProvider> bindConfigProvider;

    private Provider<EventBusWrapper> eventBusWrapperProvider;

    private Provider<RetryConfigModel> retryConfigModelProvider;

    private Provider<OfflineOptedInBySdk> offlineOptedInBySdkProvider;

    private Provider<OfflineHealthCheckRepositoryImpl> offlineHealthCheckRepositoryImplProvider;

    private Provider<ReaderTtsHelper> readerTtsHelperProvider;

    private Provider<MobileInitiatedPaymentStatusRepositoryImpl> mobileInitiatedPaymentStatusRepositoryImplProvider;

    private Provider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory> cardReaderPaymentAPIDrivenPageViewModelAssistedFactoryProvider;

    private Provider<BluetoothStateChangeHelper> bluetoothStateChangeHelperProvider;

    private Provider<CardReaderSetupController> cardReaderSetupControllerProvider;

    private Provider<CardReaderBTSmartDiscoveryController> cardReaderBTSmartDiscoveryControllerProvider;

    private Provider<CardReaderMetricsHelper> cardReaderMetricsHelperProvider;

    private Provider<ListSelectionViewModel.ListSelectionViewModelFactory> listSelectionViewModelFactoryProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<EmvCardReaderController> emvCardReaderControllerProvider;

    private Provider<OnlinePaymentEventsProcessor> onlinePaymentEventsProcessorProvider;

    private Provider<PaymentController> paymentControllerProvider;

    private Provider<OfflinePaymentEventsProcessor> offlinePaymentEventsProcessorProvider;

    private Provider<CancelTransactionAllowedStateHelper> cancelTransactionAllowedStateHelperProvider;

    private Provider<AutoReceiptFeatureFlag> autoReceiptFeatureFlagProvider;

    private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

    private Provider<ReaderObservabilityAdapterApi> bindReaderObservabilityAdapterStubProvider;

    private Provider<TxFailedViewModel.TxFailedViewModelAssistedFactory> txFailedViewModelAssistedFactoryProvider;

    private Provider<TxSuccessViewModel.Factory> factoryProvider;

    private Provider<PermissionUtils> bindPermissionUtilsProvider;

    private Provider<NotifyFirstTransactionSuccessUseCase> bindFirstTransactionSuccessManagerProvider;

    private Provider<NotifyFirstTransactionSuccessUseCaseStub> notifyFirstTransactionSuccessUseCaseStubProvider;

    /**
     * Every SwitchingProvider is handed this reference so it can reach sibling providers and
     * factory methods lazily. Nothing is resolved while the fields are being assigned.
     */
    private final ReaderSDKSingletonComponentImpl readerSDKSingletonComponentImpl = this;

    /**
     * This is a later stage of field setup, so it relies on earlier stages having already assigned
     * fields such as bindConfigProvider and eventBusWrapperProvider. The module and context
     * parameters are not read here. Each SwitchingProvider takes a numeric id that picks the
     * binding it builds. The ids do not follow field order; for example, 85 is assigned before 84
     * and 92 before 91. Assigning these fields in any order is fine because SwitchingProvider only
     * looks up siblings when get() is called. Changing an id, however, would bind a field to a
     * different type's construction.
     */
    private void initialize2(final HiltLockAppManagerModule hiltLockAppManagerModuleParam,
        final Context contextParam) {
      this.retryConfigModelProvider = DoubleCheck.provider(new SwitchingProvider<RetryConfigModel>(readerSDKSingletonComponentImpl, 78));
      this.offlineOptedInBySdkProvider = DoubleCheck.provider(new SwitchingProvider<OfflineOptedInBySdk>(readerSDKSingletonComponentImpl, 79));
      this.offlineHealthCheckRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<OfflineHealthCheckRepositoryImpl>(readerSDKSingletonComponentImpl, 80));
      this.readerTtsHelperProvider = DoubleCheck.provider(new SwitchingProvider<ReaderTtsHelper>(readerSDKSingletonComponentImpl, 81));
      // The assisted factories and view-model factories here use SingleCheck. It caches one
      // instance like DoubleCheck but does not synchronize, so two threads calling get() at the
      // same time may each build one. That is acceptable only because these factories can be
      // swapped without harm.
      this.cardReaderPaymentAPIDrivenPageViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory>(readerSDKSingletonComponentImpl, 82));
      this.bluetoothStateChangeHelperProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothStateChangeHelper>(readerSDKSingletonComponentImpl, 83));
      this.cardReaderBTSmartDiscoveryControllerProvider = DoubleCheck.provider(new SwitchingProvider<CardReaderBTSmartDiscoveryController>(readerSDKSingletonComponentImpl, 85));
      this.cardReaderSetupControllerProvider = DoubleCheck.provider(new SwitchingProvider<CardReaderSetupController>(readerSDKSingletonComponentImpl, 84));
      this.cardReaderMetricsHelperProvider = DoubleCheck.provider(new SwitchingProvider<CardReaderMetricsHelper>(readerSDKSingletonComponentImpl, 86));
      this.listSelectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ListSelectionViewModel.ListSelectionViewModelFactory>(readerSDKSingletonComponentImpl, 87));
      this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(readerSDKSingletonComponentImpl, 88));
      this.mobileInitiatedPaymentStatusRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MobileInitiatedPaymentStatusRepositoryImpl>(readerSDKSingletonComponentImpl, 92));
      this.onlinePaymentEventsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<OnlinePaymentEventsProcessor>(readerSDKSingletonComponentImpl, 91));
      this.offlinePaymentEventsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<OfflinePaymentEventsProcessor>(readerSDKSingletonComponentImpl, 93));
      this.paymentControllerProvider = DoubleCheck.provider(new SwitchingProvider<PaymentController>(readerSDKSingletonComponentImpl, 90));
      this.emvCardReaderControllerProvider = DoubleCheck.provider(new SwitchingProvider<EmvCardReaderController>(readerSDKSingletonComponentImpl, 89));
      this.cancelTransactionAllowedStateHelperProvider = DoubleCheck.provider(new SwitchingProvider<CancelTransactionAllowedStateHelper>(readerSDKSingletonComponentImpl, 94));
      this.autoReceiptFeatureFlagProvider = DoubleCheck.provider(new SwitchingProvider<AutoReceiptFeatureFlag>(readerSDKSingletonComponentImpl, 95));
      this.txFailedViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TxFailedViewModel.TxFailedViewModelAssistedFactory>(readerSDKSingletonComponentImpl, 96));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TxSuccessViewModel.Factory>(readerSDKSingletonComponentImpl, 97));
      // This SwitchingProvider is left unscoped on purpose. On its own, each get() would return a
      // new stub.
      this.notifyFirstTransactionSuccessUseCaseStubProvider = new SwitchingProvider<NotifyFirstTransactionSuccessUseCaseStub>(readerSDKSingletonComponentImpl, 98);
      // The interface binding wraps the stub provider in DoubleCheck, so everything that asks for
      // NotifyFirstTransactionSuccessUseCase shares one stub instance. The raw cast is needed
      // because the provider's generic type is the stub class, not the interface. This line must
      // come after the previous one: DoubleCheck.provider would receive a null delegate if the
      // stub field were still unset.
      this.bindFirstTransactionSuccessManagerProvider = DoubleCheck.provider((Provider) notifyFirstTransactionSuccessUseCaseStubProvider);
    }

    /**
     * The fragment inherits fields from CardReaderPaymentFragment, so the superclass injector runs
     * first and the subclass injector second. The event bus is set by both. Because
     * eventBusWrapperProvider is read twice, the two fields point to the same object only if that
     * binding is scoped.
     */
    private ApplicationSelectionFragment injectApplicationSelectionFragment(
        ApplicationSelectionFragment instance) {
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      ApplicationSelectionFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * The view-model factory comes from a factory method, so each injection gets the value built
     * at that moment rather than a cached field.
     */
    private AutoReceiptSettingsActivity injectAutoReceiptSettingsActivity(
        AutoReceiptSettingsActivity instance) {
      AutoReceiptSettingsActivity_MembersInjector.injectViewModelFactory(instance, autoReceiptsViewModelFactory());
      return instance;
    }

    /**
     * The UI-model use case is created directly with new on every injection, so it holds no shared
     * state between fragments. The web, support-URL and marketing-name helpers come from factory
     * methods for the same reason.
     */
    private BluetoothResetInstructionsFragment injectBluetoothResetInstructionsFragment(
        BluetoothResetInstructionsFragment instance) {
      BluetoothResetInstructionsFragment_MembersInjector.injectWebUtil(instance, webUtil());
      BluetoothResetInstructionsFragment_MembersInjector.injectAppConfigProvider(instance, bindConfigProvider.get());
      BluetoothResetInstructionsFragment_MembersInjector.injectGetBluetoothResetInstructionsUiModelUseCase(instance, new GetBluetoothResetInstructionsUiModelUseCase());
      BluetoothResetInstructionsFragment_MembersInjector.injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCase());
      BluetoothResetInstructionsFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      return instance;
    }

    /**
     * Follows the reset-instructions injector, but without a marketing-name use case. This
     * fragment has no such member to fill.
     */
    private BluetoothSetupInstructionsFragment injectBluetoothSetupInstructionsFragment(
        BluetoothSetupInstructionsFragment instance) {
      BluetoothSetupInstructionsFragment_MembersInjector.injectWebUtil(instance, webUtil());
      BluetoothSetupInstructionsFragment_MembersInjector.injectAppConfigProvider(instance, bindConfigProvider.get());
      BluetoothSetupInstructionsFragment_MembersInjector.injectGetBluetoothSetupInstructionsUiModelUseCase(instance, new GetBluetoothSetupInstructionsUiModelUseCase());
      BluetoothSetupInstructionsFragment_MembersInjector.injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCase());
      return instance;
    }

    /**
     * Besides the shared troubleshooting helpers, this fragment also gets the mobile device type
     * use case. Like the others, it is built fresh for each injection.
     */
    private BtConnectionFailureFragment injectBtConnectionFailureFragment(
        BtConnectionFailureFragment instance) {
      BtConnectionFailureFragment_MembersInjector.injectWebUtil(instance, webUtil());
      BtConnectionFailureFragment_MembersInjector.injectConfigProvider(instance, bindConfigProvider.get());
      BtConnectionFailureFragment_MembersInjector.injectGetBtConnectionFailureUiModelUseCase(instance, new GetBtConnectionFailureUiModelUseCase());
      BtConnectionFailureFragment_MembersInjector.injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCase());
      BtConnectionFailureFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      BtConnectionFailureFragment_MembersInjector.injectGetMobileDeviceTypeUseCase(instance, getMobileDeviceTypeUseCase());
      return instance;
    }

    /**
     * BtResetHomeFragment extends BtTroubleshootingFragment, so the three base-class members are
     * injected first, using the same calls as the base injector. The fragment's own configuration
     * model and OS utilities are injected after them. btTroubleshootingPresenter() is called here
     * rather than read from a field, so this fragment gets its own presenter instance.
     */
    private BtResetHomeFragment injectBtResetHomeFragment(BtResetHomeFragment instance) {
      BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      BtTroubleshootingFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      BtResetHomeFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      BtResetHomeFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
      return instance;
    }

    /**
     * Only the bluetooth state change helper comes from a scoped field, so every reset-option
     * fragment watches the same helper. The toggle and bluetooth helpers are built again on each
     * injection.
     */
    private BtResetOptionFragment injectBtResetOptionFragment(BtResetOptionFragment instance) {
      BtResetOptionFragment_MembersInjector.injectGetBtResetOptionUiModelUseCase(instance, new GetBtResetOptionUiModelUseCase());
      BtResetOptionFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      BtResetOptionFragment_MembersInjector.injectToggleBluetoothUseCase(instance, toggleBluetoothUseCase());
      BtResetOptionFragment_MembersInjector.injectBluetoothHelper(instance, bluetoothHelper());
      BtResetOptionFragment_MembersInjector.injectBluetoothStateChangeHelper(instance, bluetoothStateChangeHelperProvider.get());
      return instance;
    }

    /**
     * The presenter comes from btTroubleshootingPresenter(), not from a cached provider. The
     * activity therefore does not share a presenter with the troubleshooting fragments it hosts
     * unless that method returns a shared object.
     */
    private BtTroubleshootingActivity injectBtTroubleshootingActivity(
        BtTroubleshootingActivity instance) {
      BtTroubleshootingActivity_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      BtTroubleshootingActivity_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Injects the base troubleshooting members. Subclasses such as BtResetHomeFragment repeat
     * these three calls before adding their own, so a new base member has to be added in both
     * places.
     */
    private BtTroubleshootingFragment injectBtTroubleshootingFragment(
        BtTroubleshootingFragment instance) {
      BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      BtTroubleshootingFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      return instance;
    }

    /**
     * The activity uses the same scoped configuration model, permission utilities and event bus as
     * the rest of the graph. Its view-model factory, feature-settings handler and setup-intent use
     * case are built fresh on each injection.
     */
    private CardReaderPageActivity injectCardReaderPageActivity(CardReaderPageActivity instance) {
      CardReaderPageActivity_MembersInjector.injectReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      CardReaderPageActivity_MembersInjector.injectViewModelFactory(instance, cardReaderPageViewModelFactory());
      CardReaderPageActivity_MembersInjector.injectFeatureSettingsHandler(instance, featureSettingsUpdateHandler());
      CardReaderPageActivity_MembersInjector.injectGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCase());
      CardReaderPageActivity_MembersInjector.injectPermissionUtils(instance, bindPermissionUtilsProvider.get());
      CardReaderPageActivity_MembersInjector.injectEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }
  }
}
