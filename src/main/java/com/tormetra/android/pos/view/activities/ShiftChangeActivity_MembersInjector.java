/*
 * Copies fifteen Dagger providers into final fields and, when an activity is injected, asks each
 * one for a value and writes it into a field of a ShiftChangeActivity. create is the only way to
 * build an instance, since the constructor is private, and the caller's argument order decides
 * which provider feeds which field. injectMembers first fills the six fields of
 * NavigationDrawerActivity through that class's static helpers, then the nine fields of
 * ShiftChangeActivity through the static methods below, which can also set one field by hand.
 * SettingsDao and WicashPreferencesRepository each appear twice, once for the drawer's field and
 * once for the activity's own.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injectable fields of a ShiftChangeActivity; the drawer fields through NavigationDrawerActivity_MembersInjector, then its own.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShiftChangeActivity_MembersInjector implements MembersInjector<ShiftChangeActivity> {
  // Feeds the drawer's SettingsDao field; settingsDaoProvider2 feeds the one declared on
  // ShiftChangeActivity.
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  // Feeds the NavigationDrawerActivity preferences field; the ShiftChangeActivity field of the
  // same name gets preferencesRepositoryProvider2.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  // First of the nine providers for fields declared on ShiftChangeActivity itself, which run up to
  // dataManagerProvider.
  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  // Second provider of the same type, kept apart so that each of the two preferences fields is
  // filled by its own get() call.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider2;

  private final Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider;

  // Feeds ShiftChangeActivity.settingsDao, read separately from the drawer's settingsDaoProvider.
  private final Provider<SettingsDao> settingsDaoProvider2;

  private final Provider<DataManager> dataManagerProvider;

  // Only stores the providers; no get() is called until injectMembers, so no dependency is created
  // while the injector is built.
  private ShiftChangeActivity_MembersInjector(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider2,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider2,
      Provider<DataManager> dataManagerProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.preferencesRepositoryProvider2 = preferencesRepositoryProvider2;
    this.cashdeskCountingProtocolRepositoryProvider = cashdeskCountingProtocolRepositoryProvider;
    this.settingsDaoProvider2 = settingsDaoProvider2;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Parameters come in the drawer-first order that injectMembers uses. Two pairs share a type
  // (SettingsDao, WicashPreferencesRepository), so swapping them in a call still compiles but
  // routes each provider to the other field.
  public static MembersInjector<ShiftChangeActivity> create(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider2,
      Provider<CashdeskCountingProtocolRepository> cashdeskCountingProtocolRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider2,
      Provider<DataManager> dataManagerProvider) {
    // Arguments are passed straight through in the same order; nothing is checked here, so a null
    // provider fails only later, at its get() in injectMembers.
    return new ShiftChangeActivity_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider, transferRepositoryProvider, productviewRepositoryProvider, packingunitRepositoryProvider, shiftChangeRepositoryProvider, cashbookRepositoryProvider, preferencesRepositoryProvider2, cashdeskCountingProtocolRepositoryProvider, settingsDaoProvider2, dataManagerProvider);
  }

  @Override
  public void injectMembers(ShiftChangeActivity instance) {
    // Superclass fields are set before the activity's own, the order Dagger keeps for a class
    // hierarchy; each get() runs once per injection, and whether a later injection receives new
    // instances depends on each binding's scope.
    NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    // From here on the activity's own fields; these helpers belong to this class, not to the
    // drawer's injector.
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    // Uses the second preferences provider, so this field and the drawer's field of the same type
    // are set by separate get() calls.
    injectPreferencesRepository(instance, preferencesRepositoryProvider2.get());
    injectCashdeskCountingProtocolRepository(instance, cashdeskCountingProtocolRepositoryProvider.get());
    // Same split as for preferences: the drawer's SettingsDao field was set above from
    // settingsDaoProvider, this one from settingsDaoProvider2.
    injectSettingsDao(instance, settingsDaoProvider2.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  // The annotation names the field this method writes. The method assigns the field directly, so
  // transferRepository, like every field written below, must stay non-private and in this package.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.transferRepository")
  public static void injectTransferRepository(ShiftChangeActivity instance, TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  // Like the other helpers, replaces whatever value the field already holds.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.productviewRepository")
  public static void injectProductviewRepository(ShiftChangeActivity instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.packingunitRepository")
  public static void injectPackingunitRepository(ShiftChangeActivity instance, PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  // Public and static, so other code can set this one field without building an injector.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.shiftChangeRepository")
  public static void injectShiftChangeRepository(ShiftChangeActivity instance, ShiftChangeRepository shiftChangeRepository) {
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.cashbookRepository")
  public static void injectCashbookRepository(ShiftChangeActivity instance, CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  // Writes ShiftChangeActivity.preferencesRepository, not the drawer's field of that type, which
  // NavigationDrawerActivity_MembersInjector.injectPreferencesRepository sets.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.preferencesRepository")
  public static void injectPreferencesRepository(ShiftChangeActivity instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.cashdeskCountingProtocolRepository")
  public static void injectCashdeskCountingProtocolRepository(ShiftChangeActivity instance, CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository) {
    instance.cashdeskCountingProtocolRepository = cashdeskCountingProtocolRepository;
  }

  // Writes ShiftChangeActivity.settingsDao; the drawer's SettingsDao field is filled through
  // NavigationDrawerActivity_MembersInjector instead.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.settingsDao")
  public static void injectSettingsDao(ShiftChangeActivity instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  // Last field set by injectMembers; the value is stored as given, with no null check.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ShiftChangeActivity.dataManager")
  public static void injectDataManager(ShiftChangeActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
