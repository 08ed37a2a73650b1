/*
 * Copies thirteen dependencies into a TimerecordActivity, taking each one from its own Provider
 * when injectMembers runs. The first six go through the static setters of
 * NavigationDrawerActivity_MembersInjector. The last seven go through this class's own static
 * setters, which assign fields of the activity directly. PersonMobileRepository is requested
 * twice, from two separate providers, and each result goes to a different setter. Instances are
 * built through create, and each static setter can also be called alone to fill a single field.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds one provider per injected field; the providers are fixed at construction and read again on
 * every injectMembers call.
 */
public final class TimerecordActivity_MembersInjector implements MembersInjector<TimerecordActivity> {
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  /**
   * A second provider for the same PersonMobileRepository type; its value feeds this class's
   * injectPersonMobileRepository, while personMobileRepositoryProvider feeds the setter in
   * NavigationDrawerActivity_MembersInjector.
   */
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider2;

  private final Provider<PaymentServiceProviderRepository> pspRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<DailyClosingRepository> dailyClosingRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Private, so instances are made only through create; the arguments are stored without null
   * checks, so a null provider fails only later, when injectMembers calls get on it.
   */
  private TimerecordActivity_MembersInjector(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<PaymentServiceProviderRepository> pspRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.personMobileRepositoryProvider2 = personMobileRepositoryProvider2;
    this.pspRepositoryProvider = pspRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.dailyClosingRepositoryProvider = dailyClosingRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Calls get on every provider each time it runs and passes each result to a setter, in the order
   * the providers were given; whether repeated injections share an instance depends on each
   * provider, not on this class. A get that throws stops injection part way and leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(TimerecordActivity instance) {
    NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    // From here on the setters write TimerecordActivity's own fields; the six lines above fill
    // fields through NavigationDrawerActivity_MembersInjector.
    injectPersonMobileRepository(instance, personMobileRepositoryProvider2.get());
    injectPspRepository(instance, pspRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    injectDailyClosingRepository(instance, dailyClosingRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; swapping the two
   * PersonMobileRepository providers would still compile but send each value to the other setter.
   */
  public static MembersInjector<TimerecordActivity> create(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<PaymentServiceProviderRepository> pspRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TimerecordActivity_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider, personMobileRepositoryProvider2, pspRepositoryProvider, transferRepositoryProvider, shiftChangeRepositoryProvider, dailyClosingRepositoryProvider, licenceRepositoryProvider, dataManagerProvider);
  }

  /**
   * These static setters assign the given value as is, null included, and let other code fill one
   * field of the activity without building a full injector.
   */
  public static void injectPersonMobileRepository(TimerecordActivity instance,
      PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }

  public static void injectPspRepository(TimerecordActivity instance,
      PaymentServiceProviderRepository pspRepository) {
    instance.pspRepository = pspRepository;
  }

  public static void injectTransferRepository(TimerecordActivity instance,
      TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  public static void injectShiftChangeRepository(TimerecordActivity instance,
      ShiftChangeRepository shiftChangeRepository) {
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  public static void injectDailyClosingRepository(TimerecordActivity instance,
      DailyClosingRepository dailyClosingRepository) {
    instance.dailyClosingRepository = dailyClosingRepository;
  }

  public static void injectLicenceRepository(TimerecordActivity instance,
      LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  /**
   * The last step of injectMembers, so every other field is already set when this runs.
   */
  public static void injectDataManager(TimerecordActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
