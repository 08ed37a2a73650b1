/*
 * Fills DeliverySlipActivity's injected fields from twelve Dagger providers. create() stores the
 * providers in a private instance, and nothing is fetched until injectMembers runs. injectMembers
 * then calls get() on each provider and passes the result to one of two places. Fields declared in
 * the drawer base go through NavigationDrawerActivity_MembersInjector, and DeliverySlipActivity's
 * own fields go through the static setters of this class. Those setters can also be called alone
 * to set a single field. Nothing here checks for null, so whatever a provider returns is assigned
 * as is.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliverySlipActivity_MembersInjector implements MembersInjector<DeliverySlipActivity> {
  // The first six providers, down to changePriceEventRepositoryProvider, serve fields that
  // NavigationDrawerActivity_MembersInjector sets. The last six serve DeliverySlipActivity's own
  // fields.
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  // This provider fills the drawer base's preferencesRepository.
  // wicashPreferencesRepositoryProvider is a separate provider of the same type, used for the
  // activity's own wicashPreferencesRepository.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  // This is the second provider of PersonMobileRepository, and it sets
  // DeliverySlipActivity.personMobileRepository. personMobileRepositoryProvider sets the field of
  // the same name through NavigationDrawerActivity_MembersInjector.
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider2;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<TransferHelper> transferHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  // The constructor is private, so instances come only from create(). It only stores the providers
  // and fetches nothing.
  private DeliverySlipActivity_MembersInjector(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
    this.personMobileRepositoryProvider2 = personMobileRepositoryProvider2;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.transferHelperProvider = transferHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Arguments are positional, and two pairs of them share a type. Swapping
  // preferencesRepositoryProvider with wicashPreferencesRepositoryProvider, or the two
  // PersonMobileRepository providers, still compiles but sends each object into the other field.
  public static MembersInjector<DeliverySlipActivity> create(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new DeliverySlipActivity_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider, transferRepositoryProvider, wicashPreferencesRepositoryProvider, personMobileRepositoryProvider2, boothRepositoryProvider, transferHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(DeliverySlipActivity instance) {
    // Superclass fields are set first, then this class's own six. Each provider's get() is called
    // exactly once per injectMembers call. Whether two calls return the same object depends on how
    // the provider is bound.
    NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectWicashPreferencesRepository(instance, wicashPreferencesRepositoryProvider.get());
    // The value comes from personMobileRepositoryProvider2, through a separate get() call from the
    // one that filled the superclass field above.
    injectPersonMobileRepository(instance, personMobileRepositoryProvider2.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectTransferHelper(instance, transferHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  // The setter writes the field directly, so DeliverySlipActivity.transferRepository must be
  // visible from this package. The annotation records which field the method fills, and the five
  // setters below follow the same pattern.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DeliverySlipActivity.transferRepository")
  public static void injectTransferRepository(DeliverySlipActivity instance, TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DeliverySlipActivity.wicashPreferencesRepository")
  public static void injectWicashPreferencesRepository(DeliverySlipActivity instance, WicashPreferencesRepository wicashPreferencesRepository) {
    instance.wicashPreferencesRepository = wicashPreferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DeliverySlipActivity.personMobileRepository")
  public static void injectPersonMobileRepository(DeliverySlipActivity instance, PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DeliverySlipActivity.boothRepository")
  public static void injectBoothRepository(DeliverySlipActivity instance, BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DeliverySlipActivity.transferHelper")
  public static void injectTransferHelper(DeliverySlipActivity instance, TransferHelper transferHelper) {
    instance.transferHelper = transferHelper;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DeliverySlipActivity.dataManager")
  public static void injectDataManager(DeliverySlipActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
