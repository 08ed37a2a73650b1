/*
 * Fills six NavigationDrawerActivity fields. create captures one provider per field; injectMembers
 * asks each provider for a value and passes it to the public static setter for that field. The
 * setters write the fields directly, which compiles only while those fields stay visible to this
 * package.
 */
package com.tormetra.android.pos.view.activities;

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
public final class NavigationDrawerActivity_MembersInjector implements MembersInjector<NavigationDrawerActivity> {
  // One provider per injected field, fixed at create. Each injectMembers call draws a fresh get
  // from every one of them.
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  // All six parameter types differ, so the compiler rejects arguments passed in the wrong order.
  private NavigationDrawerActivity_MembersInjector(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
  }

  public static MembersInjector<NavigationDrawerActivity> create(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider) {
    return new NavigationDrawerActivity_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerActivity instance) {
    // Six gets in declared order. An exception from one leaves the earlier fields set and the
    // later ones untouched.
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    injectSessionController(instance, sessionControllerProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.NavigationDrawerActivity.settingsDao")
  public static void injectSettingsDao(NavigationDrawerActivity instance, SettingsDao settingsDao) {
    // Writes settingsDao directly; the signature string above must name the same field.
    instance.settingsDao = settingsDao;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.NavigationDrawerActivity.personMobileRepository")
  public static void injectPersonMobileRepository(NavigationDrawerActivity instance, PersonMobileRepository personMobileRepository) {
    // personMobileRepository is protected in NavigationDrawerActivity, and same-package access
    // still allows this write. onActiveUserChanged reads it to name the active user.
    instance.personMobileRepository = personMobileRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.NavigationDrawerActivity.sessionController")
  public static void injectSessionController(NavigationDrawerActivity instance, WibaseMultiSessionController sessionController) {
    // sessionController backs the drawer head observer and the news pop-up, so it must be set
    // before onCreateDrawer observes it.
    instance.sessionController = sessionController;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.NavigationDrawerActivity.newsRepository")
  public static void injectNewsRepository(NavigationDrawerActivity instance, NewsRepository newsRepository) {
    // newsRepository, like preferencesRepository, is read only by the news pop-up receiver, which
    // runs after onResume.
    instance.newsRepository = newsRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.NavigationDrawerActivity.preferencesRepository")
  public static void injectPreferencesRepository(NavigationDrawerActivity instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.NavigationDrawerActivity.changePriceEventRepository")
  public static void injectChangePriceEventRepository(NavigationDrawerActivity instance, ChangePriceEventRepository changePriceEventRepository) {
    // changePriceEventRepository records confirmed price events in markPriceEventsAsShown.
    instance.changePriceEventRepository = changePriceEventRepository;
  }
}
