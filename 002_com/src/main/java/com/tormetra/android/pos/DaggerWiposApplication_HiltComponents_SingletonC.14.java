package com.tormetra.android.pos;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.tormetra.android.pos.cashdesk.ProductInfoDialog;
import com.tormetra.android.pos.cashdesk.ProductviewFragment;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragment;
import com.tormetra.android.pos.di.AppModule;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule;
import com.tormetra.android.pos.locationorder.view.EditLocationOrderFragment;
import com.tormetra.android.pos.locationorder.view.LocationOrderActivity;
import com.tormetra.android.pos.locationorder.view.NewLocationOrderFragment;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewFragment;
import com.tormetra.android.pos.locationorder.view.SelectableListItemFragment;
import com.tormetra.android.pos.preorder.PreorderActivty;
import com.tormetra.android.pos.print.OnlineReceiptApiModule;
import com.tormetra.android.pos.print.OnlineReceiptSettingDialog;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeActivityV2;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.pos.view.activities.DailyClosingActivity;
import com.tormetra.android.pos.view.activities.DeliverySlipActivity;
import com.tormetra.android.pos.view.activities.GoodsissueActivity;
import com.tormetra.android.pos.view.activities.LoyaltyCardActivity;
import com.tormetra.android.pos.view.activities.MainActivity;
import com.tormetra.android.pos.view.activities.POSLoginActivity;
import com.tormetra.android.pos.view.activities.ProductorderHistoryActivity;
import com.tormetra.android.pos.view.activities.SettingActivity;
import com.tormetra.android.pos.view.activities.ShiftChangeActivity;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity;
import com.tormetra.android.pos.view.activities.StartUpActivity;
import com.tormetra.android.pos.view.activities.TimerecordActivity;
import com.tormetra.android.pos.view.fragments.AddDiscountFragment;
import com.tormetra.android.pos.view.fragments.CheckPasswordFragment;
import com.tormetra.android.pos.view.fragments.DeliverySlipFragment;
import com.tormetra.android.pos.view.fragments.GoodsissueFragment;
import com.tormetra.android.pos.view.fragments.PreorderCashpointFragment;
import com.tormetra.android.pos.view.fragments.SelectBoothFragment;
import com.tormetra.android.pos.view.fragments.ShowSelfPickerFragment;
import com.tormetra.android.pos.view.fragments.TabbedProductGridFragment;
import com.tormetra.android.pos.view.fragments.dialog.AddDiscountDialog;
import com.tormetra.android.pos.view.fragments.dialog.CreatePreorderDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.NewSelfPickerDialog;
import com.tormetra.android.pos.view.fragments.dialog.OnlineReceiptDialogFragment;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepOne;
import com.tormetra.android.pos.view.fragments.dialog.PreorderScaleDialog;
import com.tormetra.android.pos.view.fragments.dialog.ProductorderScaleDialog;
import com.tormetra.android.pos.view.fragments.dialog.SelectPaymenttypeDialog;
import com.tormetra.android.pos.view.fragments.enteramount.CounterFragment;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment_MembersInjector;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationDEPreferenceFragment;
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationDEPreferenceFragment_MembersInjector;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogFragment;
import com.tormetra.android.pos.voucher.SelectProductForMultiproductVoucherFragment;
import com.tormetra.android.pos.wicloud.di.AuthClientModule;
import com.tormetra.android.pos.wicloud.di.CommonModule;
import com.tormetra.android.pos.wicloud.di.CouponClientModule;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule;
import com.tormetra.android.pos.wicloud.di.LoyaltyCardClientModule;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule;
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialog;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerWiposApplication_HiltComponents_SingletonC {
  private static final class ActivityRetainedCImpl extends WiposApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * One instance lives for the retained scope of an activity. The singleton component is shared,
     * and activity components built from here receive both references.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * The SavedStateHandleHolder parameter is accepted but not stored or used by anything in this
     * initializer.
     */
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck wraps the switching provider so the retained lifecycle is created at most once
      // per ActivityRetainedCImpl. Every later get() returns that same instance even across
      // threads.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a fresh builder. Components it produces share this retained component
     * rather than creating a new one.
     */
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on a fixed integer id instead of using one provider class per binding. Ids must
     * stay in sync with the values passed where the provider is created; only 0 is wired up here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      // Only id 0 (the retained lifecycle) is provided here
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          // Any id other than 0 is a wiring error, so it fails loudly rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a single activity. The Activity parameter is accepted but not kept in a field
   * here.
   */
  private static final class ActivityCImpl extends WiposApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The overridden entry points forward to private methods with a 2 suffix, which perform the
     * actual member injection for each activity type.
     */
    @Override
    public void injectLocationOrderActivity(LocationOrderActivity activity) {
      injectLocationOrderActivity2(activity);
    }

    @Override
    public void injectPreorderActivty(PreorderActivty activity) {
      injectPreorderActivty2(activity);
    }

    @Override
    public void injectShiftChangeActivityV2(ShiftChangeActivityV2 activity) {
      injectShiftChangeActivityV22(activity);
    }

    public void injectCashpointActivity(CashpointActivity activity) {
      injectCashpointActivity2(activity);
    }

    public void injectDailyClosingActivity(DailyClosingActivity activity) {
      injectDailyClosingActivity2(activity);
    }

    public void injectDeliverySlipActivity(DeliverySlipActivity activity) {
      injectDeliverySlipActivity2(activity);
    }

    public void injectGoodsissueActivity(GoodsissueActivity activity) {
      injectGoodsissueActivity2(activity);
    }

    public void injectLoyaltyCardActivity(LoyaltyCardActivity activity) {
      injectLoyaltyCardActivity2(activity);
    }

    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    public void injectPOSLoginActivity(POSLoginActivity activity) {
      injectPOSLoginActivity2(activity);
    }

    public void injectProductorderHistoryActivity(ProductorderHistoryActivity activity) {
      injectProductorderHistoryActivity2(activity);
    }

    public void injectSettingActivity(SettingActivity activity) {
      injectSettingActivity2(activity);
    }

    public void injectShiftChangeActivity(ShiftChangeActivity activity) {
      injectShiftChangeActivity2(activity);
    }

    public void injectSimpleScannerActivity(SimpleScannerActivity activity) {
      injectSimpleScannerActivity2(activity);
    }

    public void injectStartUpActivity(StartUpActivity activity) {
      injectStartUpActivity2(activity);
    }

    public void injectTimerecordActivity(TimerecordActivity activity) {
      injectTimerecordActivity2(activity);
    }

    /**
     * The factory gets the set of view-model keys plus a builder tied to this activity's singleton
     * and retained components. View models created through it are therefore scoped to the retained
     * component, not to the activity instance.
     */
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }

  /**
   * Component for one fragment. Most inject methods below are empty because those fragments have
   * no injected members, while the two preference fragments are filled through their
   * MembersInjector helpers.
   */
  private static final class FragmentCImpl extends WiposApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Order of the injector calls does not matter for correctness, since each one just sets a
     * field. The FiskalyATRepository comes from a provider field rather than a factory method, so
     * it is shared instead of created per call.
     */
    private FiscalisationATPreferenceFragment injectFiscalisationATPreferenceFragment2(
        FiscalisationATPreferenceFragment instance) {
      FiscalisationATPreferenceFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      FiscalisationATPreferenceFragment_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      FiscalisationATPreferenceFragment_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      FiscalisationATPreferenceFragment_MembersInjector.injectFiskalyATRepository(instance, singletonCImpl.providesFiskalyATRepositoryProvider.get());
      FiscalisationATPreferenceFragment_MembersInjector.injectScuTransactionDataRepository(instance, singletonCImpl.sCUTransactionDataRepository());
      return instance;
    }

    /**
     * The DE preferences fragment also receives the FiskalyATRepository, from the same shared
     * provider as the AT fragment.
     */
    private FiscalisationDEPreferenceFragment injectFiscalisationDEPreferenceFragment2(
        FiscalisationDEPreferenceFragment instance) {
      FiscalisationDEPreferenceFragment_MembersInjector.injectCashdeskRepo(instance, singletonCImpl.cashdeskRepository());
      FiscalisationDEPreferenceFragment_MembersInjector.injectPrefRepo(instance, singletonCImpl.wicashPreferencesRepository());
      FiscalisationDEPreferenceFragment_MembersInjector.injectProductorderRepo(instance, singletonCImpl.productorderRepository());
      FiscalisationDEPreferenceFragment_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      FiscalisationDEPreferenceFragment_MembersInjector.injectFiskalyATRepository(instance, singletonCImpl.providesFiskalyATRepositoryProvider.get());
      return instance;
    }

    /**
     * Empty bodies are intentional for fragments with nothing to inject; the method must still
     * exist to satisfy the component interface.
     */
    @Override
    public void injectAddDiscountFragment(AddDiscountFragment addDiscountFragment) {
    }

    @Override
    public void injectAddDiscountDialog(AddDiscountDialog addDiscountDialog) {
    }

    @Override
    public void injectCreatePreorderDialogFragment(CreatePreorderDialogFragment createPreorderDialogFragment) {
    }

    @Override
    public void injectNewSelfPickerDialog(NewSelfPickerDialog newSelfPickerDialog) {
    }

    @Override
    public void injectOnlineReceiptDialogFragment(OnlineReceiptDialogFragment onlineReceiptDialogFragment) {
    }

    @Override
    public void injectPreorderDialogStepOne(PreorderDialogStepOne preorderDialogStepOne) {
    }

    @Override
    public void injectPreorderScaleDialog(PreorderScaleDialog preorderScaleDialog) {
    }

    @Override
    public void injectProductorderScaleDialog(ProductorderScaleDialog productorderScaleDialog) {
    }

    @Override
    public void injectSelectPaymenttypeDialog(SelectPaymenttypeDialog selectPaymenttypeDialog) {
    }

    @Override
    public void injectOnlineReceiptSettingDialog(OnlineReceiptSettingDialog onlineReceiptSettingDialog) {
    }

    @Override
    public void injectCounterFragment(CounterFragment counterFragment) {
    }

    @Override
    public void injectProductviewFragment(ProductviewFragment productviewFragment) {
    }

    @Override
    public void injectSearchProductGridFragment(SearchProductGridFragment searchProductGridFragment) {
    }

    @Override
    public void injectRegisterDeviceDialog(RegisterDeviceDialog registerDeviceDialog) {
    }

    @Override
    public void injectTabbedProductGridFragment(TabbedProductGridFragment tabbedProductGridFragment) {
    }

    @Override
    public void injectSelectBasketItemForVoucherDialogFragment(
        SelectBasketItemForVoucherDialogFragment selectBasketItemForVoucherDialogFragment) {
    }

    @Override
    public void injectDeliverySlipFragment(DeliverySlipFragment deliverySlipFragment) {
    }

    @Override
    public void injectSelectProductForMultiproductVoucherFragment(
        SelectProductForMultiproductVoucherFragment selectProductForMultiproductVoucherFragment) {
    }

    @Override
    public void injectGoodsissueFragment(GoodsissueFragment goodsissueFragment) {
    }

    @Override
    public void injectSelectableListItemFragment(SelectableListItemFragment selectableListItemFragment) {
    }

    @Override
    public void injectEditLocationOrderFragment(EditLocationOrderFragment editLocationOrderFragment) {
    }

    @Override
    public void injectOrderingOverviewFragment(OrderingOverviewFragment orderingOverviewFragment) {
    }

    @Override
    public void injectNewLocationOrderFragment(NewLocationOrderFragment newLocationOrderFragment) {
    }

    @Override
    public void injectSelectBoothFragment(SelectBoothFragment selectBoothFragment) {
    }

    @Override
    public void injectCheckPasswordFragment(CheckPasswordFragment checkPasswordFragment) {
    }

    @Override
    public void injectPreorderCashpointFragment(PreorderCashpointFragment preorderCashpointFragment) {
    }

    @Override
    public void injectShowSelfPickerFragment(ShowSelfPickerFragment showSelfPickerFragment) {
    }

    @Override
    public void injectProductInfoDialog(ProductInfoDialog productInfoDialog) {
    }
  }

  /**
   * Both savedStateHandleHolder() and build() guard the holder. The setter rejects null, and
   * build() fails if the setter was never called.
   */
  private static final class ActivityRetainedCBuilder implements WiposApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ActivityRetainedC build() {
      // Fails with a descriptive error naming SavedStateHandleHolder when the holder was not
      // supplied before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Carries the singleton, retained and activity components so the fragment component can reach
   * bindings from all three scopes.
   */
  private static final class FragmentCBuilder implements WiposApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.FragmentC build() {
      // A fragment must be set before build(); the setter already rejects null, so this only
      // catches the case where it was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the application-wide component. Setters reject null immediately via checkNotNull,
   * so a module can be left unset to get its default but never explicitly set to null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private AuthClientModule authClientModule;

    private CommonModule commonModule;

    private CouponClientModule couponClientModule;

    private FiscalClientModule fiscalClientModule;

    private FiskalyApiModule fiskalyApiModule;

    private FiskalyATApiModule fiskalyATApiModule;

    private LoyaltyCardClientModule loyaltyCardClientModule;

    private OnlineReceiptApiModule onlineReceiptApiModule;

    private WicloudApiModule wicloudApiModule;

    /**
     * Private constructor; instances come only from within this class.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder authClientModule(AuthClientModule authClientModule) {
      this.authClientModule = Preconditions.checkNotNull(authClientModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder couponClientModule(CouponClientModule couponClientModule) {
      this.couponClientModule = Preconditions.checkNotNull(couponClientModule);
      return this;
    }

    public Builder fiscalClientModule(FiscalClientModule fiscalClientModule) {
      this.fiscalClientModule = Preconditions.checkNotNull(fiscalClientModule);
      return this;
    }

    public Builder fiskalyApiModule(FiskalyApiModule fiskalyApiModule) {
      this.fiskalyApiModule = Preconditions.checkNotNull(fiskalyApiModule);
      return this;
    }

    public Builder fiskalyATApiModule(FiskalyATApiModule fiskalyATApiModule) {
      this.fiskalyATApiModule = Preconditions.checkNotNull(fiskalyATApiModule);
      return this;
    }

    public Builder loyaltyCardClientModule(LoyaltyCardClientModule loyaltyCardClientModule) {
      this.loyaltyCardClientModule = Preconditions.checkNotNull(loyaltyCardClientModule);
      return this;
    }

    public Builder onlineReceiptApiModule(OnlineReceiptApiModule onlineReceiptApiModule) {
      this.onlineReceiptApiModule = Preconditions.checkNotNull(onlineReceiptApiModule);
      return this;
    }

    public Builder wicloudApiModule(WicloudApiModule wicloudApiModule) {
      this.wicloudApiModule = Preconditions.checkNotNull(wicloudApiModule);
      return this;
    }

    /**
     * Every module except ApplicationContextModule falls back to a new default instance when the
     * caller never set one. ApplicationContextModule has no default, so build() fails through
     * checkBuilderRequirement if it is missing.
     */
    public WiposApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // This check sits among the defaulting steps but does not depend on their order. Any missing
      // ApplicationContextModule fails the build regardless of which defaults were filled in
      // before it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authClientModule == null) {
        this.authClientModule = new AuthClientModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (couponClientModule == null) {
        this.couponClientModule = new CouponClientModule();
      }
      if (fiscalClientModule == null) {
        this.fiscalClientModule = new FiscalClientModule();
      }
      if (fiskalyATApiModule == null) {
        this.fiskalyATApiModule = new FiskalyATApiModule();
      }
      if (fiskalyApiModule == null) {
        this.fiskalyApiModule = new FiskalyApiModule();
      }
      if (loyaltyCardClientModule == null) {
        this.loyaltyCardClientModule = new LoyaltyCardClientModule();
      }
      if (onlineReceiptApiModule == null) {
        this.onlineReceiptApiModule = new OnlineReceiptApiModule();
      }
      if (wicloudApiModule == null) {
        this.wicloudApiModule = new WicloudApiModule();
      }
      // The argument order must match the SingletonCImpl constructor. fiskalyATApiModule comes
      // before fiskalyApiModule here, unlike the field order above, so swapping them would pass
      // the modules into the wrong parameters if their types were compatible.
      return new SingletonCImpl(appModule, applicationContextModule, authClientModule, commonModule, couponClientModule, fiscalClientModule, fiskalyATApiModule, fiskalyApiModule, loyaltyCardClientModule, onlineReceiptApiModule, wicloudApiModule);
    }
  }
}
