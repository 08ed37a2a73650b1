/*
 * Fills the injected fields of a ShiftChangeActivityV2 from twelve providers. injectMembers first
 * hands six values to NavigationDrawerActivity_MembersInjector. It then sets the activity's own
 * six fields through this class's static inject methods. The constructor is private, so injectors
 * are built only through create. The static setters assign the fields directly, so those fields on
 * ShiftChangeActivityV2 must be visible within this package.
 */
package com.tormetra.android.pos.shiftchange.v2;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.activities.NavigationDrawerActivity_MembersInjector;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShiftChangeActivityV2_MembersInjector implements MembersInjector<ShiftChangeActivityV2> {
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  // This is a second WicashPreferencesRepository provider, kept apart from
  // preferencesRepositoryProvider. It feeds this class's own injectPreferencesRepository, not the
  // one on NavigationDrawerActivity_MembersInjector.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider2;

  // This second SettingsDao provider is likewise used only by this class's injectSettingsDao. The
  // first one goes to NavigationDrawerActivity_MembersInjector.
  private final Provider<SettingsDao> settingsDaoProvider2;

  private final Provider<DataManager> dataManagerProvider;

  // Only stores the providers; no dependency is obtained until injectMembers runs.
  private ShiftChangeActivityV2_MembersInjector(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider2,
      Provider<SettingsDao> settingsDaoProvider2, Provider<DataManager> dataManagerProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.preferencesRepositoryProvider2 = preferencesRepositoryProvider2;
    this.settingsDaoProvider2 = settingsDaoProvider2;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Calls get once on every provider per injection, so each call asks the bindings afresh. Whether
  // the two preference providers, or the two settings providers, yield the same object depends on
  // how they are bound, not on this class. The NavigationDrawerActivity_MembersInjector calls come
  // first, so this class's own settingsDao and preferencesRepository are written after them.
  @Override
  public void injectMembers(ShiftChangeActivityV2 instance) {
    NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    // From here on, only the members handled by this class's own static setters are set.
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    // Uses preferencesRepositoryProvider2, not the provider passed to
    // NavigationDrawerActivity_MembersInjector above.
    injectPreferencesRepository(instance, preferencesRepositoryProvider2.get());
    injectSettingsDao(instance, settingsDaoProvider2.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  // This is the only way to build this injector. Argument order must match the constructor
  // exactly, because the two SettingsDao and the two WicashPreferencesRepository parameters share
  // types, so a swap would still compile.
  public static MembersInjector<ShiftChangeActivityV2> create(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider2,
      Provider<SettingsDao> settingsDaoProvider2, Provider<DataManager> dataManagerProvider) {
    return new ShiftChangeActivityV2_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider, transferRepositoryProvider, productviewRepositoryProvider, packingunitRepositoryProvider, preferencesRepositoryProvider2, settingsDaoProvider2, dataManagerProvider);
  }

  // Other code can set single fields on a ShiftChangeActivityV2 through these public static
  // setters without building this class. Each setter just assigns the given value, null included.
  public static void injectTransferRepository(ShiftChangeActivityV2 instance,
      TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  public static void injectProductviewRepository(ShiftChangeActivityV2 instance,
      ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  public static void injectPackingunitRepository(ShiftChangeActivityV2 instance,
      PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  public static void injectPreferencesRepository(ShiftChangeActivityV2 instance,
      WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  // Writes this activity's settingsDao field. NavigationDrawerActivity_MembersInjector has a
  // separate method of the same name, which is called with the other SettingsDao provider.
  public static void injectSettingsDao(ShiftChangeActivityV2 instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  public static void injectDataManager(ShiftChangeActivityV2 instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
