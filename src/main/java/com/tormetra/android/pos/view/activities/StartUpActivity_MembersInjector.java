/*
 * Dagger members injector for StartUpActivity. create takes seven providers, six for the fields of
 * NavigationDrawerActivity and one for the activity's own DataManager field, and the private
 * constructor only stores them. injectMembers calls get() on each one, fills the drawer fields
 * first through NavigationDrawerActivity_MembersInjector's static helpers, and then sets
 * dataManager.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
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
public final class StartUpActivity_MembersInjector implements MembersInjector<StartUpActivity> {
  // This provider and the next five feed fields of NavigationDrawerActivity, not fields of
  // StartUpActivity.
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  // The only provider for a field declared on StartUpActivity itself.
  private final Provider<DataManager> dataManagerProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  private StartUpActivity_MembersInjector(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Argument order must match the order in which the caller passes the providers. All seven types
  // differ here, so a wrong order fails to compile instead of swapping fields.
  public static MembersInjector<StartUpActivity> create(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new StartUpActivity_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(StartUpActivity instance) {
    // Superclass fields are set before the subclass field, as Dagger orders a hierarchy; each
    // get() runs once per injection.
    NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    // Uses this class's own helper because the field belongs to StartUpActivity.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.StartUpActivity.dataManager")
  public static void injectDataManager(StartUpActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
