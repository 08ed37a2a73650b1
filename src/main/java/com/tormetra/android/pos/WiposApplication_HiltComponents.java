/*
 * Declares the Dagger component hierarchy that Hilt uses to inject this point-of-sale application,
 * from the app-wide root holding the API client, fiscal and worker modules down to per-activity,
 * per-fragment, per-view, per-ViewModel and per-service subcomponents. Each parent reaches a child
 * only through a small module that names the child subcomponent and binds its concrete Builder to
 * Hilt's generic builder type; the parent then exposes that builder through an entry-point
 * interface that Hilt's component managers call when an activity, fragment, view or service is
 * created. A class is injectable only if its injector interface is implemented by one of these
 * components, so adding a screen, dialog or service means adding its interface to the right
 * component. ViewModel injection depends on two lists kept in step: the key modules in the
 * retained component and the binds modules in the ViewModel component. Components are built
 * top-down, so a child can only be created after its parent exists.
 */
package com.tormetra.android.pos;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.tormetra.android.pos.cashdesk.HierachicalProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.HierarchicalProductGridFragment_GeneratedInjector;
import com.tormetra.android.pos.cashdesk.ProductInfoDialogViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.ProductInfoDialog_GeneratedInjector;
import com.tormetra.android.pos.cashdesk.ProductviewFragment_GeneratedInjector;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragment_GeneratedInjector;
import com.tormetra.android.pos.coupon.CouponWorker_HiltModule;
import com.tormetra.android.pos.di.AppModule;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule;
import com.tormetra.android.pos.fiscalisation.de.TSEService_GeneratedInjector;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule;
import com.tormetra.android.pos.infoFragments.AppInfoFragment_GeneratedInjector;
import com.tormetra.android.pos.infoFragments.PriceChangedFragment_GeneratedInjector;
import com.tormetra.android.pos.law.server.DataByLawWorker_HiltModule;
import com.tormetra.android.pos.law.server.FiskalyATWorker_HiltModule;
import com.tormetra.android.pos.locationorder.OrderingListFragment_GeneratedInjector;
import com.tormetra.android.pos.locationorder.view.EditLocationOrderFragment_GeneratedInjector;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivity_GeneratedInjector;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragmentViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragment_GeneratedInjector;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel_HiltModules;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewFragment_GeneratedInjector;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel_HiltModules;
import com.tormetra.android.pos.locationorder.view.SelectableListItemFragment_GeneratedInjector;
import com.tormetra.android.pos.loyalty.LoyaltyWorker_HiltModule;
import com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel_HiltModules;
import com.tormetra.android.pos.preorder.PreorderActivty_GeneratedInjector;
import com.tormetra.android.pos.preorder.PreorderOverviewFragment_GeneratedInjector;
import com.tormetra.android.pos.preorder.PreorderOverviewViewModel_HiltModules;
import com.tormetra.android.pos.preorder.PreordersTabFragment_GeneratedInjector;
import com.tormetra.android.pos.print.OnlineReceiptApiModule;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialogViewModel_HiltModules;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialog_GeneratedInjector;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker_HiltModule;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker_HiltModule;
import com.tormetra.android.pos.service.WicashSyncService_GeneratedInjector;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeActivityV2_GeneratedInjector;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeViewModelV2_HiltModules;
import com.tormetra.android.pos.view.activities.CashpointActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.DailyClosingActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.DeliverySlipActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.GoodsissueActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.LoyaltyCardActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.MainActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.POSLoginActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.ProductorderHistoryActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.SettingActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.ShiftChangeActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.StartUpActivity_GeneratedInjector;
import com.tormetra.android.pos.view.activities.TimerecordActivity_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.AddDiscountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.CancellationBasketFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.CashcountingFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel_HiltModules;
import com.tormetra.android.pos.view.fragments.CheckPasswordFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.OrderInventoryFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.DailyClosingFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.DeliverySlipFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.FeedListFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.GoodsissueFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.HistoryBasketFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.LoginFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.LoyaltyCardInfoFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.LoyaltycardFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.PreorderBasketFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.PreorderCashpointFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.ProductGrid_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.ProductorderBasketFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.SelectBoothFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.SelectCustomerFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.SelectProductFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.SelectSelfPickerFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.ShiftChangeFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.ShowSelfPickerFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.TabbedProductGridFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.TimerecordFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.TransferTabContentFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.WiposPreferencesFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.AddDiscountDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.CancellationReasonDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.CheckPasswordDialogFragement_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.CreatePreorderDialogFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.LoyaltyCardScanDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.NewSelfPickerDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.OnlineReceiptDialogFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepOne_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.PreorderScaleDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.ProductorderScaleDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.SelectPaymenttypeDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.dialog.TransferConfirmationDialog_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.CancellationEnterAmountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.CashtransitEnterAmountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.CounterFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.ManualPriceEnterAmountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.ProductEnterAmountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.TareEnterAmountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.enteramount.TransferamountEnterAmountFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment_GeneratedInjector;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationDEPreferenceFragment_GeneratedInjector;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.AddVoucherCodeDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.BasketViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.LoyaltyCardActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.LoyaltyCardScanDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.NewSelfpickerDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.OnlineReceiptDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductorderHistoryActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.ShiftChangeViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel_HiltModules;
import com.tormetra.android.pos.viewmodel.TransferTabhostViewmodel_HiltModules;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogFragment_GeneratedInjector;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel_HiltModules;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherFragment_GeneratedInjector;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherViewModel_HiltModules;
import com.tormetra.android.pos.wicloud.di.AuthClientModule;
import com.tormetra.android.pos.wicloud.di.CommonModule;
import com.tormetra.android.pos.wicloud.di.CouponClientModule;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule;
import com.tormetra.android.pos.wicloud.di.LoyaltyCardClientModule;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel_HiltModules;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialog_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Holder for the component tree that injects this application. The tree is SingletonC →
 * ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC. ActivityRetainedC also parents
 * ViewModelC, ActivityC also parents ViewC, and SingletonC also parents ServiceC. A type can only
 * be injected from the component that declares its injector interface, or from one of that
 * component's descendants.
 */
public final class WiposApplication_HiltComponents {
  /**
   * Never instantiated; the type only groups the nested components and modules.
   */
  private WiposApplication_HiltComponents() {
  }

  /**
   * Root component, living as long as the application. All module lists for app-wide bindings end
   * up here, including every worker module and the WorkManager factory module. Workers are built
   * at this level because they can run without any activity or service alive. A module missing
   * from this list leaves its bindings absent, and Dagger reports that when the graph is built,
   * not at runtime.
   */
  @Component(
      modules = {
          AppModule.class,
          AuthClientModule.class,
          CommonModule.class,
          CouponClientModule.class,
          CouponWorker_HiltModule.class,
          DataByLawWorker_HiltModule.class,
          ApplicationContextModule.class,
          FiscalClientModule.class,
          FiskalyATApiModule.class,
          FiskalyATWorker_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          FiskalyApiModule.class,
          LoyaltyCardClientModule.class,
          LoyaltyWorker_HiltModule.class,
          OnlineReceiptApiModule.class,
          PostOnlineReceiptWorker_HiltModule.class,
          PostUnsendOnlineReceiptsWorker_HiltModule.class,
          WicloudApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements WiposApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ServiceC as a subcomponent here is what makes SingletonC its parent. Services
   * therefore see singleton bindings but nothing activity-scoped.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete ServiceC.Builder under the generic builder type, which is the type
     * ServiceComponentManager asks for through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC. Its builder is reached through the
   * ActivityRetainedComponentBuilderEntryPoint implemented by SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Same pattern as the service builder: the generic builder type is bound to the concrete one
     * so the retained-component manager can create the component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not in SingletonC. Each activity component is therefore
   * created under a retained component and shares that component's state across configuration
   * changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Requested through ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so each ViewModelC is a sibling of ActivityC. ViewModels
   * cannot depend on activity- or fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Used by the ViewModel factory to open a fresh ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views get activity bindings but no fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Requested through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC; every fragment component is a child of its hosting activity's
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Requested through FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created with a fragment context can inject fragment-scoped
   * bindings as well.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Requested through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each KeyModule here contributes the name of one injectable ViewModel to the set that the
   * factory consults. A ViewModel absent from this list is not treated as injectable, even if its
   * BindsModule is installed in ViewModelC. Each entry must have a matching BindsModule entry in
   * ViewModelC; adding or removing one without the other breaks ViewModel creation for that class.
   * The saved-state module at this level is what lets ViewModels receive a SavedStateHandle.
   */
  @Subcomponent(
      modules = {
          AddDiscountDialogViewModel_HiltModules.KeyModule.class,
          AddVoucherCodeDialogViewModel_HiltModules.KeyModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          CashcountingViewModel_HiltModules.KeyModule.class,
          CashpointActivityViewModel_HiltModules.KeyModule.class,
          CounterFragmentViewModel_HiltModules.KeyModule.class,
          CreatePreorderDialogFragmentViewModel_HiltModules.KeyModule.class,
          GoodsissueListViewModel_HiltModules.KeyModule.class,
          GoodsissueViewModel_HiltModules.KeyModule.class,
          HierachicalProductGridFragmentViewModel_HiltModules.KeyModule.class,
          LocationOrderActivityViewModel_HiltModules.KeyModule.class,
          LoyaltyCardActivityViewModel_HiltModules.KeyModule.class,
          LoyaltyCardScanDialogViewModel_HiltModules.KeyModule.class,
          NewLocationOrderFragmentViewModel_HiltModules.KeyModule.class,
          NewLocationOrderViewmodel_HiltModules.KeyModule.class,
          NewSelfpickerDialogViewModel_HiltModules.KeyModule.class,
          OnlineReceiptDialogViewModel_HiltModules.KeyModule.class,
          OnlineReceiptSettingDialogViewModel_HiltModules.KeyModule.class,
          OrderingOverviewViewModel_HiltModules.KeyModule.class,
          PreorderOverviewViewModel_HiltModules.KeyModule.class,
          PreorderScaleDialogViewModel_HiltModules.KeyModule.class,
          ProductGridTabViewModel_HiltModules.KeyModule.class,
          ProductInfoDialogViewModel_HiltModules.KeyModule.class,
          ProductorderHistoryActivityViewModel_HiltModules.KeyModule.class,
          ProductorderScaleDialogViewModel_HiltModules.KeyModule.class,
          RegisterDeviceDialogViewModel_HiltModules.KeyModule.class,
          SearchProductGridFragmentViewModel_HiltModules.KeyModule.class,
          SelectBasketItemForVoucherDialogViewModel_HiltModules.KeyModule.class,
          SelectPaymentDialogViewModel_HiltModules.KeyModule.class,
          SelectProductForMultiproductVoucherViewModel_HiltModules.KeyModule.class,
          SetupDeviceViewmodel_HiltModules.KeyModule.class,
          ShiftChangeViewModelV2_HiltModules.KeyModule.class,
          ShiftChangeViewModel_HiltModules.KeyModule.class,
          StartUpActivityViewModel_HiltModules.KeyModule.class,
          TabbedProductGridFragmentViewModel_HiltModules.KeyModule.class,
          TransferTabhostViewmodel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder reached through the ActivityRetainedComponentBuilder binding in SingletonC; it takes
    // no extra inputs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. It carries the ViewModel factory entry points, so activities can
   * obtain factories able to build Hilt ViewModels. It also installs the builders for the fragment
   * and view components below it. Every activity listed must have its injector interface here, or
   * its injection has no component to run in.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements SetupDeviceActivity_GeneratedInjector,
      LocationOrderActivity_GeneratedInjector,
      PreorderActivty_GeneratedInjector,
      ShiftChangeActivityV2_GeneratedInjector,
      CashpointActivity_GeneratedInjector,
      DailyClosingActivity_GeneratedInjector,
      DeliverySlipActivity_GeneratedInjector,
      GoodsissueActivity_GeneratedInjector,
      LoyaltyCardActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      POSLoginActivity_GeneratedInjector,
      ProductorderHistoryActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      ShiftChangeActivity_GeneratedInjector,
      SimpleScannerActivity_GeneratedInjector,
      StartUpActivity_GeneratedInjector,
      TimerecordActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes no seed values beyond those the ActivityComponentBuilder interface defines.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Dialogs and preference screens count as fragments here too, which is
   * why they appear in this list. FragmentEntryPoint supplies the ViewModel factory for
   * fragment-scoped ViewModel lookups.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements HierarchicalProductGridFragment_GeneratedInjector,
      ProductInfoDialog_GeneratedInjector,
      ProductviewFragment_GeneratedInjector,
      SearchProductGridFragment_GeneratedInjector,
      AppInfoFragment_GeneratedInjector,
      PriceChangedFragment_GeneratedInjector,
      OrderingListFragment_GeneratedInjector,
      EditLocationOrderFragment_GeneratedInjector,
      NewLocationOrderFragment_GeneratedInjector,
      OrderingOverviewFragment_GeneratedInjector,
      SelectableListItemFragment_GeneratedInjector,
      PreorderOverviewFragment_GeneratedInjector,
      PreordersTabFragment_GeneratedInjector,
      OnlineReceiptSettingDialog_GeneratedInjector,
      AddDiscountFragment_GeneratedInjector,
      CancellationBasketFragment_GeneratedInjector,
      CashcountingFragment_GeneratedInjector,
      CheckPasswordFragment_GeneratedInjector,
      OrderInventoryFragment_GeneratedInjector,
      DailyClosingFragment_GeneratedInjector,
      DeliverySlipFragment_GeneratedInjector,
      FeedListFragment_GeneratedInjector,
      GoodsissueFragment_GeneratedInjector,
      HistoryBasketFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoyaltyCardInfoFragment_GeneratedInjector,
      LoyaltycardFragment_GeneratedInjector,
      PreorderBasketFragment_GeneratedInjector,
      PreorderCashpointFragment_GeneratedInjector,
      ProductGrid_GeneratedInjector,
      ProductorderBasketFragment_GeneratedInjector,
      ProductorderCashpointFragment_GeneratedInjector,
      ProductorderHistoryGridFragment_GeneratedInjector,
      SelectBoothFragment_GeneratedInjector,
      SelectCustomerFragment_GeneratedInjector,
      SelectProductFragment_GeneratedInjector,
      SelectSelfPickerFragment_GeneratedInjector,
      ShiftChangeFragment_GeneratedInjector,
      ShowSelfPickerFragment_GeneratedInjector,
      TabbedProductGridFragment_GeneratedInjector,
      TimerecordFragment_GeneratedInjector,
      TransferTabContentFragment_GeneratedInjector,
      TransferTabhostFragment_GeneratedInjector,
      WicashPrefereneceFragment_GeneratedInjector,
      WiposPreferencesFragment_GeneratedInjector,
      AddDiscountDialog_GeneratedInjector,
      AddTransferamountDialog_GeneratedInjector,
      CancellationReasonDialog_GeneratedInjector,
      CheckPasswordDialogFragement_GeneratedInjector,
      CreateGoodsissueDialogFragment_GeneratedInjector,
      CreatePreorderDialogFragment_GeneratedInjector,
      LoyaltyCardScanDialog_GeneratedInjector,
      NewSelfPickerDialog_GeneratedInjector,
      OnlineReceiptDialogFragment_GeneratedInjector,
      PopUpNewsDialog_GeneratedInjector,
      PreorderDialogStepOne_GeneratedInjector,
      PreorderDialogStepTwo_GeneratedInjector,
      PreorderScaleDialog_GeneratedInjector,
      ProductorderScaleDialog_GeneratedInjector,
      SelectPaymenttypeDialog_GeneratedInjector,
      TransferConfirmationDialog_GeneratedInjector,
      CancellationEnterAmountFragment_GeneratedInjector,
      CashtransitEnterAmountFragment_GeneratedInjector,
      CounterFragment_GeneratedInjector,
      CountingProtocolEnterAmountFragment_GeneratedInjector,
      EnterAmountFragment_GeneratedInjector,
      ManualPriceEnterAmountFragment_GeneratedInjector,
      ProductEnterAmountFragment_GeneratedInjector,
      TareEnterAmountFragment_GeneratedInjector,
      TransferamountEnterAmountFragment_GeneratedInjector,
      FiscalisationATPreferenceFragment_GeneratedInjector,
      FiscalisationDEPreferenceFragment_GeneratedInjector,
      SelectBasketItemForVoucherDialogFragment_GeneratedInjector,
      SelectProductForMultiproductVoucherFragment_GeneratedInjector,
      RegisterDeviceDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Requested through the FragmentComponentBuilder binding in ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Each BindsModule maps one ViewModel class to its provider inside a multibound map, and
   * HiltViewModelFactory reads that map. The key set in ActivityRetainedC decides which classes
   * may be looked up. Entries must stay one-to-one with the KeyModule list.
   */
  @Subcomponent(
      modules = {
          AddDiscountDialogViewModel_HiltModules.BindsModule.class,
          AddVoucherCodeDialogViewModel_HiltModules.BindsModule.class,
          BasketViewModel_HiltModules.BindsModule.class,
          CashcountingViewModel_HiltModules.BindsModule.class,
          CashpointActivityViewModel_HiltModules.BindsModule.class,
          CounterFragmentViewModel_HiltModules.BindsModule.class,
          CreatePreorderDialogFragmentViewModel_HiltModules.BindsModule.class,
          GoodsissueListViewModel_HiltModules.BindsModule.class,
          GoodsissueViewModel_HiltModules.BindsModule.class,
          HierachicalProductGridFragmentViewModel_HiltModules.BindsModule.class,
          LocationOrderActivityViewModel_HiltModules.BindsModule.class,
          LoyaltyCardActivityViewModel_HiltModules.BindsModule.class,
          LoyaltyCardScanDialogViewModel_HiltModules.BindsModule.class,
          NewLocationOrderFragmentViewModel_HiltModules.BindsModule.class,
          NewLocationOrderViewmodel_HiltModules.BindsModule.class,
          NewSelfpickerDialogViewModel_HiltModules.BindsModule.class,
          OnlineReceiptDialogViewModel_HiltModules.BindsModule.class,
          OnlineReceiptSettingDialogViewModel_HiltModules.BindsModule.class,
          OrderingOverviewViewModel_HiltModules.BindsModule.class,
          PreorderOverviewViewModel_HiltModules.BindsModule.class,
          PreorderScaleDialogViewModel_HiltModules.BindsModule.class,
          ProductGridTabViewModel_HiltModules.BindsModule.class,
          ProductInfoDialogViewModel_HiltModules.BindsModule.class,
          ProductorderHistoryActivityViewModel_HiltModules.BindsModule.class,
          ProductorderScaleDialogViewModel_HiltModules.BindsModule.class,
          RegisterDeviceDialogViewModel_HiltModules.BindsModule.class,
          SearchProductGridFragmentViewModel_HiltModules.BindsModule.class,
          SelectBasketItemForVoucherDialogViewModel_HiltModules.BindsModule.class,
          SelectPaymentDialogViewModel_HiltModules.BindsModule.class,
          SelectProductForMultiproductVoucherViewModel_HiltModules.BindsModule.class,
          SetupDeviceViewmodel_HiltModules.BindsModule.class,
          ShiftChangeViewModelV2_HiltModules.BindsModule.class,
          ShiftChangeViewModel_HiltModules.BindsModule.class,
          StartUpActivityViewModel_HiltModules.BindsModule.class,
          TabbedProductGridFragmentViewModel_HiltModules.BindsModule.class,
          TransferTabhostViewmodel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // A new ViewModelC is built for each ViewModel instance, so bindings scoped to this component
    // are private to that instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No modules of its own; views injected here see only what ActivityC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs, and handed
     * out through the ViewComponentBuilderEntryPoint that ActivityC implements, so a ViewC can
     * only be opened under a live ActivityC. All seed and build methods come from
     * ViewComponentBuilder; none are added here. ViewC itself implements no view injector
     * interface, so no custom view gets members injected through this component until one is added
     * to its implements list.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * No modules of its own; it inherits fragment, activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule in FragmentC,
     * and reached through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC, so it needs
     * a fragment component to exist first. Like ViewC, it adds no builder methods and implements
     * no view injector interface. A view that must use fragment-scoped bindings would have its
     * injector interface listed on this class, not on ViewC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, used for the two services listed. Only app-wide bindings are visible to
   * them.
   */
  @Subcomponent
  public abstract static class ServiceC implements TSEService_GeneratedInjector,
      WicashSyncService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Requested through the ServiceComponentBuilder binding in SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
