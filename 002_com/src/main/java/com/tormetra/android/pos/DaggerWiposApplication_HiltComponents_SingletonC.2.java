package com.tormetra.android.pos;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.di.AppModule_ProvidesProductorderHelperFactory;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.VoucherBasketHelper;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.android.pos.viewmodel.BasketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.BasketViewModel_MembersInjector;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Holds the view-model wiring for the single application-wide component. Each view model is
 * reachable only through the map returned below, keyed by its class.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  // View-model component: maps view-model classes to their providers and injects
  // the basket view model's dependencies.
  private static final class ViewModelCImpl extends WiposApplication_HiltComponents.ViewModelC {
    /**
     * The parent component. The basket view model's field dependencies are read from its
     * providers, so they are shared across every view-model scope that uses this parent.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * These provider fields are neither final nor set in any constructor here, and
     * getHiltViewModelMap reads them at call time. A field still null when the map is built makes
     * the build fail, because ImmutableMap rejects null values with a NullPointerException.
     */
    Provider<AddDiscountDialogViewModel> addDiscountDialogViewModelProvider;

    Provider<AddVoucherCodeDialogViewModel> addVoucherCodeDialogViewModelProvider;

    /**
     * Besides its constructor, this view model gets field injection through injectBasketViewModel
     * below.
     */
    Provider<BasketViewModel> basketViewModelProvider;

    Provider<CashcountingViewModel> cashcountingViewModelProvider;

    Provider<CashpointActivityViewModel> cashpointActivityViewModelProvider;

    Provider<CounterFragmentViewModel> counterFragmentViewModelProvider;

    Provider<CreatePreorderDialogFragmentViewModel> createPreorderDialogFragmentViewModelProvider;

    Provider<GoodsissueListViewModel> goodsissueListViewModelProvider;

    Provider<GoodsissueViewModel> goodsissueViewModelProvider;

    Provider<HierachicalProductGridFragmentViewModel> hierachicalProductGridFragmentViewModelProvider;

    Provider<LocationOrderActivityViewModel> locationOrderActivityViewModelProvider;

    Provider<LoyaltyCardActivityViewModel> loyaltyCardActivityViewModelProvider;

    Provider<LoyaltyCardScanDialogViewModel> loyaltyCardScanDialogViewModelProvider;

    Provider<NewLocationOrderFragmentViewModel> newLocationOrderFragmentViewModelProvider;

    Provider<NewLocationOrderViewmodel> newLocationOrderViewmodelProvider;

    Provider<NewSelfpickerDialogViewModel> newSelfpickerDialogViewModelProvider;

    Provider<OnlineReceiptDialogViewModel> onlineReceiptDialogViewModelProvider;

    Provider<OnlineReceiptSettingDialogViewModel> onlineReceiptSettingDialogViewModelProvider;

    Provider<OrderingOverviewViewModel> orderingOverviewViewModelProvider;

    Provider<PreorderOverviewViewModel> preorderOverviewViewModelProvider;

    Provider<PreorderScaleDialogViewModel> preorderScaleDialogViewModelProvider;

    Provider<ProductGridTabViewModel> productGridTabViewModelProvider;

    Provider<ProductInfoDialogViewModel> productInfoDialogViewModelProvider;

    Provider<ProductorderHistoryActivityViewModel> productorderHistoryActivityViewModelProvider;

    Provider<ProductorderScaleDialogViewModel> productorderScaleDialogViewModelProvider;

    Provider<RegisterDeviceDialogViewModel> registerDeviceDialogViewModelProvider;

    Provider<SearchProductGridFragmentViewModel> searchProductGridFragmentViewModelProvider;

    Provider<SelectBasketItemForVoucherDialogViewModel> selectBasketItemForVoucherDialogViewModelProvider;

    Provider<SelectPaymentDialogViewModel> selectPaymentDialogViewModelProvider;

    Provider<SelectProductForMultiproductVoucherViewModel> selectProductForMultiproductVoucherViewModelProvider;

    /**
     * Registered in the map under its own lazy key like every other provider field. Adding or
     * removing a field means updating the map and its expected size together.
     */
    Provider<SetupDeviceViewmodel> setupDeviceViewmodelProvider;

    Provider<ShiftChangeViewModel> shiftChangeViewModelProvider;

    /**
     * Kept apart from ShiftChangeViewModel. Both have separate keys, so both versions can be
     * requested independently.
     */
    Provider<ShiftChangeViewModelV2> shiftChangeViewModelV2Provider;

    Provider<StartUpActivityViewModel> startUpActivityViewModelProvider;

    Provider<TabbedProductGridFragmentViewModel> tabbedProductGridFragmentViewModelProvider;

    Provider<TransferTabhostViewmodel> transferTabhostViewmodelProvider;

    // Keys each view model by its lazy class key name and resolves to its provider.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are class-name strings rather than Class objects. LazyClassKeyMap translates a
      // Class lookup into its name, so a view-model class is not loaded just because the map is
      // built. The expected size of 36 matches the number of put calls. If it drifts, only
      // preallocation suffers, not correctness. A duplicate key makes build() throw
      // IllegalArgumentException, so each lazy key name must be unique. The raw Provider casts are
      // needed because Java generics are invariant: a Provider of a concrete view model is not
      // assignable to Provider<ViewModel>. Insertion order has no effect on lookup. The map is
      // rebuilt on every call, so each call reads the provider fields as they are at that moment.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(36).put(AddDiscountDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addDiscountDialogViewModelProvider)).put(AddVoucherCodeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addVoucherCodeDialogViewModelProvider)).put(BasketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) basketViewModelProvider)).put(CashcountingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cashcountingViewModelProvider)).put(CashpointActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cashpointActivityViewModelProvider)).put(CounterFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) counterFragmentViewModelProvider)).put(CreatePreorderDialogFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createPreorderDialogFragmentViewModelProvider)).put(GoodsissueListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) goodsissueListViewModelProvider)).put(GoodsissueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) goodsissueViewModelProvider)).put(HierachicalProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) hierachicalProductGridFragmentViewModelProvider)).put(LocationOrderActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) locationOrderActivityViewModelProvider)).put(LoyaltyCardActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyCardActivityViewModelProvider)).put(LoyaltyCardScanDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyCardScanDialogViewModelProvider)).put(NewLocationOrderFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newLocationOrderFragmentViewModelProvider)).put(NewLocationOrderViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newLocationOrderViewmodelProvider)).put(NewSelfpickerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newSelfpickerDialogViewModelProvider)).put(OnlineReceiptDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onlineReceiptDialogViewModelProvider)).put(OnlineReceiptSettingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onlineReceiptSettingDialogViewModelProvider)).put(OrderingOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderingOverviewViewModelProvider)).put(PreorderOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) preorderOverviewViewModelProvider)).put(PreorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) preorderScaleDialogViewModelProvider)).put(ProductGridTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productGridTabViewModelProvider)).put(ProductInfoDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productInfoDialogViewModelProvider)).put(ProductorderHistoryActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productorderHistoryActivityViewModelProvider)).put(ProductorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productorderScaleDialogViewModelProvider)).put(RegisterDeviceDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) registerDeviceDialogViewModelProvider)).put(SearchProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchProductGridFragmentViewModelProvider)).put(SelectBasketItemForVoucherDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectBasketItemForVoucherDialogViewModelProvider)).put(SelectPaymentDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectPaymentDialogViewModelProvider)).put(SelectProductForMultiproductVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectProductForMultiproductVoucherViewModelProvider)).put(SetupDeviceViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) setupDeviceViewmodelProvider)).put(ShiftChangeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shiftChangeViewModelV2Provider)).put(ShiftChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shiftChangeViewModelProvider)).put(StartUpActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) startUpActivityViewModelProvider)).put(TabbedProductGridFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tabbedProductGridFragmentViewModelProvider)).put(TransferTabhostViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transferTabhostViewmodelProvider)).build());
    }

    /**
     * No view model here uses assisted injection, so this map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // The empty map is immutable, so a caller that tries to add to it gets
      // UnsupportedOperationException instead of changing shared state.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Fills the basket view model's injectable fields after construction and returns the same
     * instance. It must run before the instance is used, or those fields are left unset.
     */
    private BasketViewModel injectBasketViewModel(BasketViewModel instance) {
      // Payment helper, baseunit repository, licence repository and voucher basket helper all come
      // from the singleton component's providers. Whether each call shares one instance depends on
      // how those providers are scoped.
      BasketViewModel_MembersInjector.injectPaymentHelper(instance, (PaymentHelper) singletonCImpl.providesPaymentHelperProvider.get());
      BasketViewModel_MembersInjector.injectProductBaseunitRepository(instance, (ProductBaseunitRepository) singletonCImpl.providesProductBaseunitRepositoryProvider.get());
      // Unlike its neighbours, the productorder helper is not fetched through a provider field. It
      // is obtained by calling the module factory directly on appModule each time a basket view
      // model is injected, so it gets whatever that module method returns per call.
      BasketViewModel_MembersInjector.injectProductorderHelper(instance, AppModule_ProvidesProductorderHelperFactory.providesProductorderHelper(singletonCImpl.appModule));
      BasketViewModel_MembersInjector.injectLicenceRepository(instance, (LicenceRepository) singletonCImpl.providesLicenceRepositoryProvider.get());
      BasketViewModel_MembersInjector.injectVoucherBasketHelper(instance, (VoucherBasketHelper) singletonCImpl.providesVoucherBasketHelperProvider.get());
      // Returns the argument itself rather than a copy, so a caller can inject and use the result
      // in one expression.
      return instance;
    }
  }
}
