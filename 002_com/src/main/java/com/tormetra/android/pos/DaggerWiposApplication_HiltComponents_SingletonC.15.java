package com.tormetra.android.pos;

import com.google.common.collect.ImmutableMap;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivity;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel_HiltModules;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel_HiltModules;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.preorder.PreorderActivty;
import com.tormetra.android.pos.preorder.PreorderActivty_MembersInjector;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel_HiltModules;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel_HiltModules;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_HiltModules;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel_HiltModules;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.BasketViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.BasketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel_HiltModules;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel_HiltModules;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel_HiltModules;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel_HiltModules;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tormetra.android.session.WibaseMultiSessionController;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * Generated Dagger/Hilt singleton component. Holds the activity component implementation with its
 * view model key map, its component builders and the member injectors for the location order and
 * preorder activities.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component for this application. It builds child components for view models,
   * fragments and views, and fills the members that LocationOrderActivity and PreorderActivty need
   * from the navigation drawer base class.
   */
  private static final class ActivityCImpl extends WiposApplication_HiltComponents.ActivityC {

    /**
     * Self-reference handed to child builders so that they bind to this exact activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent component for application-wide bindings used by the injectors below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Retained parent, passed on to the view model, fragment and view builders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Tells Hilt which view model classes this activity may create through its view model factory.
     * A view model left out of this map cannot be obtained from it.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is keyed by the class name strings from each generated LazyMapKey holder, not by
      // Class objects. LazyClassKeyMap turns a Class lookup into a lookup by its name, so view
      // model classes are not loaded until asked for. Every entry maps to the Boolean returned by
      // its KeyModule.provide(). The expected size of 36 matches the number of put calls. Adding
      // or removing a view model should change both, because ImmutableMap's builder throws on a
      // duplicate key when build() runs. Two keys with the same name string would therefore fail
      // here and not be silently overwritten.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(36).put(AddDiscountDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddDiscountDialogViewModel_HiltModules.KeyModule.provide()).put(AddVoucherCodeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddVoucherCodeDialogViewModel_HiltModules.KeyModule.provide()).put(BasketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BasketViewModel_HiltModules.KeyModule.provide()).put(CashcountingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CashcountingViewModel_HiltModules.KeyModule.provide()).put(CashpointActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CashpointActivityViewModel_HiltModules.KeyModule.provide()).put(CounterFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CounterFragmentViewModel_HiltModules.KeyModule.provide()).put(CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreatePreorderDialogFragmentViewModel_HiltModules.KeyModule.provide()).put(GoodsissueListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GoodsissueListViewModel_HiltModules.KeyModule.provide()).put(GoodsissueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GoodsissueViewModel_HiltModules.KeyModule.provide()).put(HierachicalProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HierachicalProductGridFragmentViewModel_HiltModules.KeyModule.provide()).put(LocationOrderActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationOrderActivityViewModel_HiltModules.KeyModule.provide()).put(LoyaltyCardActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltyCardActivityViewModel_HiltModules.KeyModule.provide()).put(LoyaltyCardScanDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltyCardScanDialogViewModel_HiltModules.KeyModule.provide()).put(NewLocationOrderFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewLocationOrderFragmentViewModel_HiltModules.KeyModule.provide()).put(NewLocationOrderViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewLocationOrderViewmodel_HiltModules.KeyModule.provide()).put(NewSelfpickerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewSelfpickerDialogViewModel_HiltModules.KeyModule.provide()).put(OnlineReceiptDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnlineReceiptDialogViewModel_HiltModules.KeyModule.provide()).put(OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnlineReceiptSettingDialogViewModel_HiltModules.KeyModule.provide()).put(OrderingOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderingOverviewViewModel_HiltModules.KeyModule.provide()).put(PreorderOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreorderOverviewViewModel_HiltModules.KeyModule.provide()).put(PreorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreorderScaleDialogViewModel_HiltModules.KeyModule.provide()).put(ProductGridTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductGridTabViewModel_HiltModules.KeyModule.provide()).put(ProductInfoDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductInfoDialogViewModel_HiltModules.KeyModule.provide()).put(ProductorderHistoryActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductorderHistoryActivityViewModel_HiltModules.KeyModule.provide()).put(ProductorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductorderScaleDialogViewModel_HiltModules.KeyModule.provide()).put(RegisterDeviceDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterDeviceDialogViewModel_HiltModules.KeyModule.provide()).put(SearchProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchProductGridFragmentViewModel_HiltModules.KeyModule.provide()).put(SelectBasketItemForVoucherDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectBasketItemForVoucherDialogViewModel_HiltModules.KeyModule.provide()).put(SelectPaymentDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectPaymentDialogViewModel_HiltModules.KeyModule.provide()).put(SelectProductForMultiproductVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectProductForMultiproductVoucherViewModel_HiltModules.KeyModule.provide()).put(SetupDeviceViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetupDeviceViewmodel_HiltModules.KeyModule.provide()).put(ShiftChangeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShiftChangeViewModelV2_HiltModules.KeyModule.provide()).put(ShiftChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShiftChangeViewModel_HiltModules.KeyModule.provide()).put(StartUpActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StartUpActivityViewModel_HiltModules.KeyModule.provide()).put(TabbedProductGridFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TabbedProductGridFragmentViewModel_HiltModules.KeyModule.provide()).put(TransferTabhostViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransferTabhostViewmodel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // View model components hang off the retained component, not the activity. So this builder
      // gets no activity reference and can outlive a configuration change.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components take the activity component as parent, so fragments can reach both
      // activity-scoped and retained bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components also take this activity component as parent, like fragments.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the drawer members that LocationOrderActivity takes from NavigationDrawerActivity,
     * using the shared NavigationDrawerActivity_MembersInjector. The instance is filled in place
     * and returned unchanged, so callers can chain on it. Repositories and the settings DAO are
     * fetched from the singleton component on every call. Whether that returns a new object or a
     * shared one depends on how each binding is scoped there.
     */
    private LocationOrderActivity injectLocationOrderActivity2(LocationOrderActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      // The session controller comes through a provider whose get() result is cast to
      // WibaseMultiSessionController. If the binding behind
      // providesWibaseMultiSessionControllerProvider changes to another type, this cast fails at
      // runtime with a ClassCastException, not at compile time. The same applies to the cast in
      // the preorder injection below.
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      return instance;
    }

    /**
     * Same drawer injection as for LocationOrderActivity, then the preorder-specific member. The
     * six drawer calls must stay in step with the list above, because both activities rely on the
     * same base-class fields.
     */
    private PreorderActivty injectPreorderActivty2(PreorderActivty instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, (WibaseMultiSessionController) singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      // PreorderActivty needs one more member than LocationOrderActivity. The DataManager comes
      // from the singleton's provider, so every activity instance shares what that provider
      // returns. It is set after the drawer members, which keeps the same order as the shared
      // injector calls above it.
      PreorderActivty_MembersInjector.injectDataManager(instance, (DataManager) singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }
  }

}
