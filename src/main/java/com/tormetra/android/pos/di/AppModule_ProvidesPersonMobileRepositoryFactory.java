/*
 * Supplies a PersonMobileRepository to Dagger by taking a person DAO, a session controller and a
 * settings DAO from their providers and passing them to the shared AppModule's provides method.
 * The constructor is private, so create() is the only way to build the factory. The static
 * providesPersonMobileRepository lets a caller that already holds all three dependencies skip the
 * providers and still get the null check.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPersonMobileRepositoryFactory implements Factory<PersonMobileRepository> {
  private final AppModule module;

  private final Provider<PersonDao> personDaoProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private AppModule_ProvidesPersonMobileRepositoryFactory(AppModule module,
      Provider<PersonDao> personDaoProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.module = module;
    this.personDaoProvider = personDaoProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public PersonMobileRepository get() {
    // Each call asks all three providers again, left to right: person DAO, then session
    // controller, then settings DAO. Any reuse of instances comes from those providers or the
    // module, not from this factory.
    return providesPersonMobileRepository(module, personDaoProvider.get(), sessionControllerProvider.get(), settingsDaoProvider.get());
  }

  public static AppModule_ProvidesPersonMobileRepositoryFactory create(AppModule module,
      Provider<PersonDao> personDaoProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new AppModule_ProvidesPersonMobileRepositoryFactory(module, personDaoProvider, sessionControllerProvider, settingsDaoProvider);
  }

  public static PersonMobileRepository providesPersonMobileRepository(AppModule instance,
      PersonDao personDao, WibaseMultiSessionController sessionController, SettingsDao settingsDao) {
    // A null from the module method becomes a NullPointerException here, so it never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPersonMobileRepository(personDao, sessionController, settingsDao));
  }
}
