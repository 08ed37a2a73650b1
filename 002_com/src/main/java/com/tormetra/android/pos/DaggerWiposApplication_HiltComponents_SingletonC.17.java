package com.tormetra.android.pos;

import android.app.Activity;
import com.tormetra.android.pos.di.AppModule_ProvidesCancellationHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductorderHelperFactory;
import com.tormetra.android.pos.view.activities.ProductorderHistoryActivity;
import com.tormetra.android.pos.view.activities.ProductorderHistoryActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.SettingActivity;
import com.tormetra.android.pos.view.activities.SettingActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.ShiftChangeActivity;
import com.tormetra.android.pos.view.activities.ShiftChangeActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.StartUpActivity;
import com.tormetra.android.pos.view.activities.StartUpActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.TimerecordActivity;
import com.tormetra.android.pos.view.activities.TimerecordActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Singleton-level Dagger/Hilt component for the application; the nested classes here build and
 * populate per-activity components that draw every dependency from the shared SingletonCImpl.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  /**
   * Activity-scoped component. It keeps only the singleton component, so every object it injects
   * is obtained from SingletonCImpl; the retained component and the activity passed to the
   * constructor are not stored.
   */
  private static final class ActivityCImpl extends WiposApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * The activityRetainedCImpl and activityParam arguments are accepted to match the builder's
     * call but are not kept by this class.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSetupDeviceActivity(SetupDeviceActivity instance) {
    }

    /**
     * Fills the NavigationDrawerActivity fields first and then the ProductorderHistoryActivity
     * fields, so subclass injections run after the base class ones. The instance is modified in
     * place and returned for chaining.
     */
    private ProductorderHistoryActivity injectProductorderHistoryActivity2(
        ProductorderHistoryActivity instance) {
      // These six base-class injections are repeated verbatim in every NavigationDrawerActivity
      // subclass below; a new base field must be added to each of those methods.
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      // Values read through a ...Provider.get() come from a provider held by the singleton
      // component, while direct calls such as settingsDao() obtain the value through a
      // SingletonCImpl method; whether either yields a shared or a fresh instance depends on that
      // component.
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      ProductorderHistoryActivity_MembersInjector.injectProductordercancellationRepository(instance, singletonCImpl.productordercancellationRepository());
      ProductorderHistoryActivity_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      ProductorderHistoryActivity_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      // The cancellation and product order helpers are produced by calling the AppModule factory
      // methods directly with the module instance held in the singleton component on each
      // injection.
      ProductorderHistoryActivity_MembersInjector.injectCancellationHelper(instance, AppModule_ProvidesCancellationHelperFactory.providesCancellationHelper(singletonCImpl.appModule));
      ProductorderHistoryActivity_MembersInjector.injectProductorderHelper(instance, AppModule_ProvidesProductorderHelperFactory.providesProductorderHelper(singletonCImpl.appModule));
      // PersonMobileRepository is injected again here into the subclass's own field, separate from
      // the base-class field set above; both receive a value from
      // singletonCImpl.personMobileRepository().
      ProductorderHistoryActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      ProductorderHistoryActivity_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectPspRepo(instance, singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      // SettingsDao likewise appears twice, once for NavigationDrawerActivity and once for
      // ProductorderHistoryActivity's own member.
      ProductorderHistoryActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ProductorderHistoryActivity_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      ProductorderHistoryActivity_MembersInjector.injectReceiptPrintRepository(instance, singletonCImpl.receiptPrintRepository());
      ProductorderHistoryActivity_MembersInjector.injectLoyaltyCardRepository(instance, singletonCImpl.loyaltyCardRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectCouponRepository(instance, singletonCImpl.couponRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      ProductorderHistoryActivity_MembersInjector.injectSelfpickerRepository(instance, singletonCImpl.selfpickerRepository());
      return instance;
    }

    /**
     * SettingActivity is not a NavigationDrawerActivity here, so only its own fields are set.
     */
    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      SettingActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      SettingActivity_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      SettingActivity_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
      SettingActivity_MembersInjector.injectPrefRepo(instance, singletonCImpl.wicashPreferencesRepository());
      SettingActivity_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      SettingActivity_MembersInjector.injectVatRepository(instance, singletonCImpl.vatRepository());
      SettingActivity_MembersInjector.injectPspRepository(instance, singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      return instance;
    }

    private ShiftChangeActivity injectShiftChangeActivity2(ShiftChangeActivity instance) {
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      ShiftChangeActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      ShiftChangeActivity_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      ShiftChangeActivity_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      ShiftChangeActivity_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      ShiftChangeActivity_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      // ShiftChangeActivity declares its own preferences repository field in addition to the
      // base-class one injected above; both are filled from wicashPreferencesRepository().
      ShiftChangeActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ShiftChangeActivity_MembersInjector.injectCashdeskCountingProtocolRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
      ShiftChangeActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ShiftChangeActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * SimpleScannerActivity needs only the preferences repository.
     */
    private SimpleScannerActivity injectSimpleScannerActivity2(SimpleScannerActivity instance) {
      SimpleScannerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      return instance;
    }

    /**
     * StartUpActivity adds just the data manager on top of the base-class fields.
     */
    private StartUpActivity injectStartUpActivity2(StartUpActivity instance) {
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      StartUpActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    private TimerecordActivity injectTimerecordActivity2(TimerecordActivity instance) {
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      // TimerecordActivity repeats the person repository for its own field after the base-class
      // injection.
      TimerecordActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      TimerecordActivity_MembersInjector.injectPspRepository(instance, singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      TimerecordActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      TimerecordActivity_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      TimerecordActivity_MembersInjector.injectDailyClosingRepository(instance, singletonCImpl.dailyClosingRepository());
      TimerecordActivity_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
      TimerecordActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder the activity-retained layer uses to create an ActivityC for one Activity; it captures
   * the parent components at construction and the activity through activity().
   */
  private static final class ActivityCBuilder implements WiposApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity immediately, so a missing argument fails at the call site rather
      // than at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ActivityC build() {
      // Fails if activity() was never called, because the component must be bound to an Activity
      // before it can be built. Each build() call creates a new ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
