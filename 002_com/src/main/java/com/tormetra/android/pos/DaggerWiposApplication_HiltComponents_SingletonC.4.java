package com.tormetra.android.pos;

import androidx.lifecycle.SavedStateHandle;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_Factory;
import com.tormetra.android.pos.cashdesk.ProductGridViewModel_MembersInjector;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_Factory;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_Factory;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_Factory;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_Factory;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_Factory;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_Factory;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_Factory;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel;
import com.tormetra.android.pos.viewmodel.BasketViewModel_Factory;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_Factory;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_Factory;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_Factory;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_Factory;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_Factory;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_Factory;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_Factory;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// Generated Dagger Hilt singleton component. The view model component implementation below
// creates and injects the app's view models; its builder creates the component.
// Members used here, declared elsewhere in this class:
//   SingletonCImpl: providesProductviewRepositoryProvider
//   SingletonCImpl: providesPackingunitRepositoryProvider
//   SingletonCImpl: providesOfferRepositoryProvider
//   SingletonCImpl: providesDiscountRepositoryProvider
//   SingletonCImpl: providesConfigRepositoryProvider
//   SingletonCImpl: providesProductBaseunitRepositoryProvider
//   SingletonCImpl: providesDataManagerProvider
//   SingletonCImpl: providesBasketRepositoryProvider
//   SingletonCImpl: applicationContextModule
//   SingletonCImpl: providesPaymentRepositoryProvider
//   SingletonCImpl: providesPaymentServiceProviderRepositoryProvider
//   SingletonCImpl: loyaltyCardRepositoryProvider
//   SingletonCImpl: couponRepositoryProvider
//   SingletonCImpl: providesVocherValidatorProvider
//   SingletonCImpl: providesWibaseMultiSessionControllerProvider
//   SingletonCImpl: providesGoodsisueRepositoryProvider
//   SingletonCImpl: providesWeighRepositoryProvider
//   SingletonCImpl: providesLicenceRepositoryProvider
//   SingletonCImpl: providesWicloudApiServiceFactoryProvider
//   SingletonCImpl: providesRemoteProvider
//   SingletonCImpl: providesTransferRepositoryProvider
//   SingletonCImpl: providesTourstopRepositoryProvider
//   SingletonCImpl: providesPreorderHelperProvider
//   SingletonCImpl: priceRepository()
//   SingletonCImpl: wicashPreferencesRepository()
//   SingletonCImpl: selfpickerRepository()
//   SingletonCImpl: numberFormat()
//   SingletonCImpl: principalRepository()
//   SingletonCImpl: productorderRepository()
//   SingletonCImpl: cashbookRepository()
//   SingletonCImpl: preorderRepository()
//   SingletonCImpl: locationStockRepository()
//   SingletonCImpl: boothRepository()
//   SingletonCImpl: settingsDao()
//   SingletonCImpl: locationRepository()
//   SingletonCImpl: cashdeskCountingProtocolRepository()
//   SingletonCImpl: safebagprotocolRepository()
//   SingletonCImpl: cashdeskRepository()
//   SingletonCImpl: receiptPrintRepository()
//   SingletonCImpl: shiftChangeRepository()
//   ViewModelCImpl: injectBasketViewModel(BasketViewModel)
//   ViewModelCImpl: injectCashpointActivityViewModel(CashpointActivityViewModel)
//   ViewModelCImpl: injectHierachicalProductGridFragmentViewModel(HierachicalProductGridFragmentViewModel)
//   ViewModelCImpl: injectLocationOrderActivityViewModel(LocationOrderActivityViewModel)
//   ViewModelCImpl: injectNewLocationOrderFragmentViewModel(NewLocationOrderFragmentViewModel)
//   ViewModelCImpl: injectNewSelfpickerDialogViewModel(NewSelfpickerDialogViewModel)
//   ViewModelCImpl: injectOnlineReceiptDialogViewModel(OnlineReceiptDialogViewModel)
//   ViewModelCImpl: injectOrderingOverviewViewModel(OrderingOverviewViewModel)
//   ViewModelCImpl: injectProductGridTabViewModel(ProductGridTabViewModel)
//   ViewModelCImpl: injectProductInfoDialogViewModel(ProductInfoDialogViewModel)
//   ViewModelCImpl: injectSearchProductGridFragmentViewModel(SearchProductGridFragmentViewModel)
//   ViewModelCImpl: injectShiftChangeViewModelV2(ShiftChangeViewModelV2)
//   ViewModelCImpl: injectShiftChangeViewModel(ShiftChangeViewModel)
//   ViewModelCImpl: injectStartUpActivityViewModel(StartUpActivityViewModel)
//   ViewModelCImpl: walletCodeValidator()
//   ViewModelCImpl: ViewModelCImpl(SingletonCImpl, ActivityRetainedCImpl, SavedStateHandle, ViewModelLifecycle)
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends WiposApplication_HiltComponents.ViewModelC {
    /**
     * Self-reference handed to the SwitchingProvider instances so their cases can call back into
     * this component's inject methods and walletCodeValidator().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Fills the members that TabbedProductGridFragmentViewModel inherits from its product grid
     * base, using the ProductGridViewModel members injector. The factory only supplies the
     * Application, so these setters must run before the instance is returned or the repositories
     * stay unset.
     */
    private TabbedProductGridFragmentViewModel injectTabbedProductGridFragmentViewModel(
        TabbedProductGridFragmentViewModel instance) {
      // Provider-backed repositories are fetched with get() on each call, while the method-style
      // ones such as priceRepository() are built by the singleton component on demand. Which of
      // the two yields a shared instance is decided by the singleton component's bindings, not
      // here.
      ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectPriceRepository(instance, singletonCImpl.priceRepository());
      ProductGridViewModel_MembersInjector.injectOfferRepository(instance, singletonCImpl.providesOfferRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, singletonCImpl.providesDiscountRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, singletonCImpl.providesProductBaseunitRepositoryProvider.get());
      ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      // The same instance that was passed in is returned after injection, so the call can wrap the
      // factory result directly, as in case 34.
      return instance;
    }

    /**
     * The unchecked cast in get() is sound only while each id maps to the type the provider was
     * declared for.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * All three component references are kept so any case can reach singleton bindings,
       * activity-retained bindings, or members of this view model component.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Dispatches on the id fixed at construction: each case builds exactly one view model
        // type, and the case numbers must stay in step with the ids that ViewModelCImpl hands to
        // each SwitchingProvider. Renumbering a case without changing where its provider is
        // created would silently return a different view model, and the unchecked cast to T would
        // only fail later, at the caller's use site.
        switch (id) {
          case 0: // com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel
          // The constructor arguments are the data manager, the discount repository and the basket
          // repository, in that order, matching the factory's parameter list.
          return (T) AddDiscountDialogViewModel_Factory.newInstance(singletonCImpl.providesDataManagerProvider.get(), singletonCImpl.providesDiscountRepositoryProvider.get(), singletonCImpl.providesBasketRepositoryProvider.get());

          case 1: // com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel
          return (T) new AddVoucherCodeDialogViewModel(singletonCImpl.settingsDao());

          case 2: // com.tormetra.android.pos.viewmodel.BasketViewModel
          // BasketViewModel gets its dependencies in two stages: the factory takes the constructor
          // arguments in declaration order, then injectBasketViewModel fills field-injected
          // members. Reordering or dropping an argument here breaks the match with the factory's
          // parameter list.
          return (T) viewModelCImpl.injectBasketViewModel(BasketViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesOfferRepositoryProvider.get(), singletonCImpl.providesBasketRepositoryProvider.get(), singletonCImpl.providesProductviewRepositoryProvider.get(), singletonCImpl.providesPackingunitRepositoryProvider.get(), singletonCImpl.providesPaymentRepositoryProvider.get(), singletonCImpl.selfpickerRepository(), singletonCImpl.numberFormat(), singletonCImpl.providesConfigRepositoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get(), singletonCImpl.principalRepository(), singletonCImpl.productorderRepository(), singletonCImpl.cashbookRepository(), singletonCImpl.preorderRepository(), singletonCImpl.locationStockRepository(), singletonCImpl.boothRepository(), singletonCImpl.settingsDao(), singletonCImpl.loyaltyCardRepositoryProvider.get(), singletonCImpl.couponRepositoryProvider.get(), singletonCImpl.providesVocherValidatorProvider.get(), singletonCImpl.providesDataManagerProvider.get()));

          case 3: // com.tormetra.android.pos.view.fragments.CashcountingViewModel
          // walletCodeValidator() comes from this view model component rather than the singleton,
          // so each CashcountingViewModel gets a validator built within its own view model scope.
          return (T) new CashcountingViewModel(singletonCImpl.cashdeskCountingProtocolRepository(), singletonCImpl.settingsDao(), singletonCImpl.safebagprotocolRepository(), viewModelCImpl.walletCodeValidator());

          case 4: // com.tormetra.android.pos.viewmodel.CashpointActivityViewModel
          // The Application comes from the application context module through the Hilt-provided
          // factory; every case that needs a context gets it this same way.
          return (T) viewModelCImpl.injectCashpointActivityViewModel(CashpointActivityViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.wicashPreferencesRepository()));

          case 5: // com.tormetra.android.pos.viewmodel.CounterFragmentViewModel
          // CounterFragmentViewModel takes no dependencies, so a plain constructor call is enough.
          return (T) new CounterFragmentViewModel();

          case 6: // com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel
          // Arguments are positional; the order must match the
          // CreatePreorderDialogFragmentViewModel constructor.
          return (T) new CreatePreorderDialogFragmentViewModel(singletonCImpl.locationRepository(),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.preorderRepository(),singletonCImpl.providesWibaseMultiSessionControllerProvider.get(),singletonCImpl.boothRepository(),singletonCImpl.settingsDao());

          case 7: // com.tormetra.android.pos.viewmodel.GoodsissueListViewModel
          return (T) new GoodsissueListViewModel(singletonCImpl.providesGoodsisueRepositoryProvider.get());

          case 8: // com.tormetra.android.pos.viewmodel.GoodsissueViewModel
          return (T) new GoodsissueViewModel(singletonCImpl.providesGoodsisueRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.providesDiscountRepositoryProvider.get(),singletonCImpl.providesPackingunitRepositoryProvider.get(),singletonCImpl.providesConfigRepositoryProvider.get());

          case 9: // com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel
          return (T) viewModelCImpl.injectHierachicalProductGridFragmentViewModel(HierachicalProductGridFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 10: // com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel
          return (T) viewModelCImpl.injectLocationOrderActivityViewModel(LocationOrderActivityViewModel_Factory.newInstance());

          case 11: // com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel
          return (T) new LoyaltyCardActivityViewModel(singletonCImpl.loyaltyCardRepositoryProvider.get(),singletonCImpl.couponRepositoryProvider.get());

          case 12: // com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel
          return (T) new LoyaltyCardScanDialogViewModel(singletonCImpl.loyaltyCardRepositoryProvider.get(),singletonCImpl.couponRepositoryProvider.get());

          case 13: // com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel
          return (T) viewModelCImpl.injectNewLocationOrderFragmentViewModel(NewLocationOrderFragmentViewModel_Factory.newInstance());

          case 14: // com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel
          return (T) new NewLocationOrderViewmodel();

          case 15: // com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel
          return (T) viewModelCImpl.injectNewSelfpickerDialogViewModel(NewSelfpickerDialogViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesWeighRepositoryProvider.get(), singletonCImpl.selfpickerRepository()));

          case 16: // com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel
          return (T) viewModelCImpl.injectOnlineReceiptDialogViewModel(OnlineReceiptDialogViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 17: // com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel
          return (T) new OnlineReceiptSettingDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.receiptPrintRepository(),singletonCImpl.productorderRepository());

          case 18: // com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel
          return (T) viewModelCImpl.injectOrderingOverviewViewModel(OrderingOverviewViewModel_Factory.newInstance());

          case 19: // com.tormetra.android.pos.preorder.PreorderOverviewViewModel
          // Twelve positional arguments; any change to the PreorderOverviewViewModel constructor
          // signature must be mirrored here in the same order.
          return (T) new PreorderOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.preorderRepository(),singletonCImpl.locationStockRepository(),singletonCImpl.providesPackingunitRepositoryProvider.get(),singletonCImpl.providesProductBaseunitRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.productorderRepository(),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.cashdeskRepository(),singletonCImpl.priceRepository(),singletonCImpl.receiptPrintRepository(),singletonCImpl.providesDataManagerProvider.get());

          case 20: // com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel
          // Ten positional arguments; several share a repository-like shape, so a swap may still
          // compile if the types coincide, which makes keeping the order important.
          return (T) new PreorderScaleDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.providesWeighRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.providesPackingunitRepositoryProvider.get(),singletonCImpl.priceRepository(),singletonCImpl.preorderRepository(),singletonCImpl.locationStockRepository(),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.providesPreorderHelperProvider.get(),singletonCImpl.providesProductBaseunitRepositoryProvider.get());

          case 21: // com.tormetra.android.pos.viewmodel.ProductGridTabViewModel
          return (T) viewModelCImpl.injectProductGridTabViewModel(ProductGridTabViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 22: // com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel
          return (T) viewModelCImpl.injectProductInfoDialogViewModel(ProductInfoDialogViewModel_Factory.newInstance());

          case 23: // com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel
          return (T) new ProductorderHistoryActivityViewModel(singletonCImpl.productorderRepository(),singletonCImpl.providesLicenceRepositoryProvider.get());

          case 24: // com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel
          return (T) new ProductorderScaleDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.providesWeighRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.priceRepository(),singletonCImpl.selfpickerRepository());

          case 25: // com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel
          return (T) new RegisterDeviceDialogViewModel(singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 26: // com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel
          return (T) viewModelCImpl.injectSearchProductGridFragmentViewModel(SearchProductGridFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 27: // com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel
          return (T) new SelectBasketItemForVoucherDialogViewModel(singletonCImpl.providesBasketRepositoryProvider.get(),singletonCImpl.providesProductviewRepositoryProvider.get());

          case 28: // com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel
          return (T) new SelectPaymentDialogViewModel(singletonCImpl.providesPaymentRepositoryProvider.get());

          case 29: // com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel
          return (T) new SelectProductForMultiproductVoucherViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),singletonCImpl.providesProductviewRepositoryProvider.get(),singletonCImpl.providesPackingunitRepositoryProvider.get(),singletonCImpl.priceRepository());

          case 30: // com.tormetra.android.pos.SetupDeviceViewmodel
          // SetupDeviceViewmodel lives in the root package, unlike most of the view models built
          // here.
          return (T) new SetupDeviceViewmodel(singletonCImpl.providesLicenceRepositoryProvider.get(),singletonCImpl.wicashPreferencesRepository(),singletonCImpl.principalRepository(),singletonCImpl.cashdeskRepository(),singletonCImpl.providesRemoteProvider.get());

          case 31: // com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2
          return (T) viewModelCImpl.injectShiftChangeViewModelV2(ShiftChangeViewModelV2_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesDataManagerProvider.get()));

          case 32: // com.tormetra.android.pos.viewmodel.ShiftChangeViewModel
          return (T) viewModelCImpl.injectShiftChangeViewModel(ShiftChangeViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.wicashPreferencesRepository()));

          case 33: // com.tormetra.android.pos.viewmodel.StartUpActivityViewModel
          return (T) viewModelCImpl.injectStartUpActivityViewModel(StartUpActivityViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 34: // com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel
          return (T) viewModelCImpl.injectTabbedProductGridFragmentViewModel(TabbedProductGridFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 35: // com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel
          // The shift change repository is method-provided, while the transfer, tourstop and
          // licence repositories come through singleton providers.
          return (T) new TransferTabhostViewmodel(singletonCImpl.providesTransferRepositoryProvider.get(),singletonCImpl.shiftChangeRepository(),singletonCImpl.providesTourstopRepositoryProvider.get(),singletonCImpl.providesLicenceRepositoryProvider.get());

          // An id outside 0 to 35 means a provider was created with a number no case handles;
          // failing fast with the id makes that mismatch visible instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the per-view-model inputs, the SavedStateHandle and the ViewModelLifecycle, then
   * creates a ViewModelCImpl tied to the singleton and activity-retained components it was created
   * with.
   */
  private static final class ViewModelCBuilder implements WiposApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Left null until its setter runs; build() rejects a builder on which it was never set.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle right away, so a missing value is reported at the setter call rather
      // than later inside a view model.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The same null rejection applies to the lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. build() throws if either setter was skipped, so callers must set
      // both before building. Calling a setter twice keeps the last value.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() call creates a new component, so view models built through different builders
      // do not share view-model-scoped objects.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }
}
