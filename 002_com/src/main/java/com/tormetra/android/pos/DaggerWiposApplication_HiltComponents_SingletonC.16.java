package com.tormetra.android.pos;

import com.tormetra.android.pos.shiftchange.v2.ShiftChangeActivityV2;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeActivityV2_MembersInjector;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.pos.view.activities.CashpointActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.DailyClosingActivity;
import com.tormetra.android.pos.view.activities.DailyClosingActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.DeliverySlipActivity;
import com.tormetra.android.pos.view.activities.DeliverySlipActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.GoodsissueActivity;
import com.tormetra.android.pos.view.activities.LoyaltyCardActivity;
import com.tormetra.android.pos.view.activities.LoyaltyCardActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.MainActivity;
import com.tormetra.android.pos.view.activities.MainActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector;
import com.tormetra.android.pos.view.activities.POSLoginActivity;
import com.tormetra.android.pos.view.activities.POSLoginActivity_MembersInjector;

/**
 * Hilt singleton component for the application. Repositories reached through a method call are
 * built by that method, and those reached through a "...Provider.get()" field come from that
 * field; whether either returns a shared instance is decided inside SingletonCImpl.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. It holds no bindings of its own here: every dependency it injects is
   * taken from the enclosing singleton component.
   */
  private static final class ActivityCImpl extends WiposApplication_HiltComponents.ActivityC {
    /**
     * Parent component that supplies every dependency injected below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Fills the fields of a ShiftChangeActivityV2. The NavigationDrawerActivity injector runs
     * first so the six fields shared by all drawer activities are set before the fields declared
     * by the subclass.
     */
    private ShiftChangeActivityV2 injectShiftChangeActivityV22(ShiftChangeActivityV2 instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      // From here on only ShiftChangeActivityV2's own fields are set. The preferences repository
      // and settings DAO are set again through this class's injector, so the drawer and subclass
      // members with those names both receive a value.
      ShiftChangeActivityV2_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      ShiftChangeActivityV2_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      ShiftChangeActivityV2_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      ShiftChangeActivityV2_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      ShiftChangeActivityV2_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      ShiftChangeActivityV2_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      // Returns the same instance it was given, now with all members set.
      return instance;
    }

    /**
     * Fills the fields of a CashpointActivity, the largest injection set in this component. The
     * drawer fields come first, then the cashpoint fields in declaration order.
     */
    private CashpointActivity injectCashpointActivity2(CashpointActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      // Person-mobile, preferences and settings are passed again below because CashpointActivity
      // has its own members with those names, separate from the drawer's members.
      CashpointActivity_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      CashpointActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      CashpointActivity_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      CashpointActivity_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      CashpointActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      // The payment service provider factory and repository both come from provider fields, so
      // each injection calls get() on its field once.
      CashpointActivity_MembersInjector.injectPaymentServiceProviderFactory(instance, singletonCImpl.providesPaymentServiceProviderFactoryProvider.get());
      CashpointActivity_MembersInjector.injectPaymentServiceProviderRepository(instance, singletonCImpl.providesPaymentServiceProviderRepositoryProvider.get());
      CashpointActivity_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
      CashpointActivity_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      CashpointActivity_MembersInjector.injectGoodsissueRepository(instance, singletonCImpl.providesGoodsisueRepositoryProvider.get());
      CashpointActivity_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      CashpointActivity_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      CashpointActivity_MembersInjector.injectOnlinereceiptRepository(instance, singletonCImpl.onlinereceiptRepository());
      CashpointActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      CashpointActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      CashpointActivity_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      CashpointActivity_MembersInjector.injectVatRepository(instance, singletonCImpl.vatRepository());
      CashpointActivity_MembersInjector.injectZbonPrintRepository(instance, singletonCImpl.zbonPrintRepository());
      CashpointActivity_MembersInjector.injectZbonHelper(instance, singletonCImpl.providesZbonHelperProvider.get());
      CashpointActivity_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      CashpointActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Fills the fields of a DailyClosingActivity. The drawer fields are set first, then the
     * activity's own fields.
     */
    private DailyClosingActivity injectDailyClosingActivity2(DailyClosingActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      DailyClosingActivity_MembersInjector.injectTransferHelper(instance, singletonCImpl.transferHelper());
      DailyClosingActivity_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      DailyClosingActivity_MembersInjector.injectTourstopRepository(instance, singletonCImpl.providesTourstopRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      // The wicash preferences repository is injected here and again as the preferences repository
      // below. These are two distinct members that receive the same binding.
      DailyClosingActivity_MembersInjector.injectWicashPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      DailyClosingActivity_MembersInjector.injectProductviewRepository(instance, singletonCImpl.providesProductviewRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectDailyClosingRepository(instance, singletonCImpl.dailyClosingRepository());
      DailyClosingActivity_MembersInjector.injectPackingunitRepository(instance, singletonCImpl.providesPackingunitRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      DailyClosingActivity_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      // The cdcp and cashcounting-protocol members are both filled from
      // cashdeskCountingProtocolRepository(), so they refer to the same binding.
      DailyClosingActivity_MembersInjector.injectCdcpRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
      DailyClosingActivity_MembersInjector.injectShiftChangeRepository(instance, singletonCImpl.shiftChangeRepository());
      DailyClosingActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      DailyClosingActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      DailyClosingActivity_MembersInjector.injectCashtransitRepository(instance, singletonCImpl.cashtransitRepository());
      DailyClosingActivity_MembersInjector.injectZbonPrintRepository(instance, singletonCImpl.zbonPrintRepository());
      DailyClosingActivity_MembersInjector.injectCashcountingProtocolRepository(instance, singletonCImpl.cashdeskCountingProtocolRepository());
      DailyClosingActivity_MembersInjector.injectWorkflowRepository(instance, singletonCImpl.providesWorkflowRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectBoothconfigRepository(instance, singletonCImpl.providesConfigRepositoryProvider.get());
      DailyClosingActivity_MembersInjector.injectSafebagprotocolRepository(instance, singletonCImpl.safebagprotocolRepository());
      // The data manager is the last member set here, as it is in the shift change, cashpoint and
      // delivery slip activities.
      DailyClosingActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * Fills the fields of a DeliverySlipActivity: the six drawer fields, then the transfer,
     * preferences, booth and transfer-helper members and the data manager.
     */
    private DeliverySlipActivity injectDeliverySlipActivity2(DeliverySlipActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      DeliverySlipActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      DeliverySlipActivity_MembersInjector.injectWicashPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      DeliverySlipActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      DeliverySlipActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      DeliverySlipActivity_MembersInjector.injectTransferHelper(instance, singletonCImpl.transferHelper());
      DeliverySlipActivity_MembersInjector.injectDataManager(instance, singletonCImpl.providesDataManagerProvider.get());
      return instance;
    }

    /**
     * GoodsissueActivity gets only the drawer fields. It is imported without a members injector of
     * its own, so no further fields are set for it here.
     */
    private GoodsissueActivity injectGoodsissueActivity2(GoodsissueActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      return instance;
    }

    /**
     * LoyaltyCardActivity adds a single member of its own, the basket repository, after the drawer
     * fields.
     */
    private LoyaltyCardActivity injectLoyaltyCardActivity2(LoyaltyCardActivity instance) {
      NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, singletonCImpl.settingsDao());
      NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      NavigationDrawerActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, singletonCImpl.newsRepository());
      NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, singletonCImpl.changePriceEventRepository());
      LoyaltyCardActivity_MembersInjector.injectBasketRepository(instance, singletonCImpl.providesBasketRepositoryProvider.get());
      return instance;
    }

    /**
     * MainActivity is injected without the NavigationDrawerActivity injector, so it receives only
     * these three members and none of the six drawer fields.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSessionController(instance, singletonCImpl.providesWibaseMultiSessionControllerProvider.get());
      MainActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      // The licence repository is used only by MainActivity in this component.
      MainActivity_MembersInjector.injectLicenceRepository(instance, singletonCImpl.providesLicenceRepositoryProvider.get());
      return instance;
    }

    /**
     * POSLoginActivity is also injected without the drawer injector. All seventeen of its members
     * come from its own injector.
     */
    private POSLoginActivity injectPOSLoginActivity2(POSLoginActivity instance) {
      POSLoginActivity_MembersInjector.injectLocationStockRepository(instance, singletonCImpl.locationStockRepository());
      POSLoginActivity_MembersInjector.injectBoothRepository(instance, singletonCImpl.boothRepository());
      POSLoginActivity_MembersInjector.injectTransferRepository(instance, singletonCImpl.providesTransferRepositoryProvider.get());
      POSLoginActivity_MembersInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      POSLoginActivity_MembersInjector.injectCashdeskRepository(instance, singletonCImpl.cashdeskRepository());
      POSLoginActivity_MembersInjector.injectCashdesknumberstateRepository(instance, singletonCImpl.cashdesknumberstateRepository());
      POSLoginActivity_MembersInjector.injectProductorderRepository(instance, singletonCImpl.productorderRepository());
      POSLoginActivity_MembersInjector.injectCashbookRepository(instance, singletonCImpl.cashbookRepository());
      // Only POSLoginActivity receives the signature and signing-keys repositories here.
      POSLoginActivity_MembersInjector.injectSignatureRepository(instance, singletonCImpl.signatureRepository());
      POSLoginActivity_MembersInjector.injectSigningKeysRepository(instance, singletonCImpl.signingKeysRepository());
      POSLoginActivity_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.wicashPreferencesRepository());
      POSLoginActivity_MembersInjector.injectPrincipalRepository(instance, singletonCImpl.principalRepository());
      POSLoginActivity_MembersInjector.injectCustomerRepository(instance, singletonCImpl.customerRepository());
      POSLoginActivity_MembersInjector.injectVatRepository(instance, singletonCImpl.vatRepository());
      // The worktime view helper and the wicloud API service factory come from provider fields.
      // They are used by no other activity in this component.
      POSLoginActivity_MembersInjector.injectWorktimeViewHelper(instance, singletonCImpl.providesWorktimeViewHelperProvider.get());
      POSLoginActivity_MembersInjector.injectWicloudApiServiceFactory(instance, singletonCImpl.providesWicloudApiServiceFactoryProvider.get());
      POSLoginActivity_MembersInjector.injectPersonMobileRepository(instance, singletonCImpl.personMobileRepository());
      return instance;
    }
  }
}
