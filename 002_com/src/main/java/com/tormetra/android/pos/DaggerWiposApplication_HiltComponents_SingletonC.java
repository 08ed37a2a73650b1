package com.tormetra.android.pos;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel;
import com.tormetra.android.pos.helper.WalletCodeValidator;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/*
 * Wires up the singleton dependency graph of the app, including the nested components that
 * create view-model and view-with-fragment instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  // Not instantiable; the graph is only reached through the static builder().
  private DaggerWiposApplication_HiltComponents_SingletonC() {
  }

  // Entry point for creating the singleton component; each call returns a fresh Builder with no
  // shared state.
  public static Builder builder() {
    return new Builder();
  }

  // Component for views attached to a fragment; it holds the enclosing singleton,
  // activity-retained, activity and fragment components so bindings can be resolved from any wider
  // scope.
  private static final class ViewWithFragmentCImpl extends WiposApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept in the same shape as the other components, so nested providers can be
     * handed this instance like the parent references.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is accepted but not stored; this component declares no bindings that use
     * it.
     */
    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Collects the one required input, the View, before a ViewWithFragmentCImpl can be built; the
  // parent components are fixed when the builder is created.
  private static final class ViewWithFragmentCBuilder implements WiposApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view right away, so a missing view surfaces here and not at some later
      // point in the graph.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails when view() was never called, because the field is still null at that point.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Per-view-model component; every view-model provider below is bound to this instance and to its
  // activity-retained and singleton parents.
  private static final class ViewModelCImpl extends WiposApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to each SwitchingProvider so the provider can resolve view-model bindings back
     * through this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    Provider<AddDiscountDialogViewModel> addDiscountDialogViewModelProvider;

    Provider<AddVoucherCodeDialogViewModel> addVoucherCodeDialogViewModelProvider;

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

    Provider<SetupDeviceViewmodel> setupDeviceViewmodelProvider;

    Provider<ShiftChangeViewModelV2> shiftChangeViewModelV2Provider;

    Provider<ShiftChangeViewModel> shiftChangeViewModelProvider;

    Provider<StartUpActivityViewModel> startUpActivityViewModelProvider;

    Provider<TabbedProductGridFragmentViewModel> tabbedProductGridFragmentViewModelProvider;

    Provider<TransferTabhostViewmodel> transferTabhostViewmodelProvider;

    /**
     * The saved-state handle and lifecycle are forwarded to both initialize steps but neither step
     * reads them in the shown code.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Provider setup is split into two methods, one for ids 0 to 24 and one for ids 25 to 35;
      // together they must assign every provider field before any of them is used.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new WalletCodeValidator on every call, built over the singleton settings DAO;
     * nothing is cached at this scope.
     */
    WalletCodeValidator walletCodeValidator() {
      return new WalletCodeValidator(singletonCImpl.settingsDao());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each SwitchingProvider carries an integer id that selects which view model it creates. The
      // ids must stay unique and must match the cases in SwitchingProvider; reusing or shifting an
      // id would make a field hand out the wrong type. For example, id 0 produces
      // AddDiscountDialogViewModel and id 35 produces TransferTabhostViewmodel.
      this.addDiscountDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addVoucherCodeDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.basketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cashcountingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cashpointActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.counterFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createPreorderDialogFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.goodsissueListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.goodsissueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.hierachicalProductGridFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.locationOrderActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loyaltyCardActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loyaltyCardScanDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.newLocationOrderFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.newLocationOrderViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.newSelfpickerDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onlineReceiptDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.onlineReceiptSettingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.orderingOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.preorderOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.preorderScaleDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.productGridTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.productInfoDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.productorderHistoryActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.productorderScaleDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Continues the id sequence at 25, directly after the last id in initialize(); a new
      // provider needs the next free number, which is 36.
      this.registerDeviceDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.searchProductGridFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.selectBasketItemForVoucherDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.selectPaymentDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.selectProductForMultiproductVoucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      // The ids follow the alphabetical order of the provider fields, so adding a view model in
      // the middle of that order shifts every later id by one.
      this.setupDeviceViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.shiftChangeViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.shiftChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.startUpActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.tabbedProductGridFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.transferTabhostViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    }
  }
}
