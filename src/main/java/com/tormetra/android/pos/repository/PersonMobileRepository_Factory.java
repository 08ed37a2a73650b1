/*
 * Dagger factory for PersonMobileRepository: create keeps providers for PersonDao, the session
 * controller and SettingsDao. Each get() takes fresh values from them and builds a new repository
 * through newInstance.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonMobileRepository_Factory implements Factory<PersonMobileRepository> {
  private final Provider<PersonDao> personDaoProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private PersonMobileRepository_Factory(Provider<PersonDao> personDaoProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.personDaoProvider = personDaoProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public PersonMobileRepository get() {
    // Arguments follow the constructor order: person DAO, session controller, then settings DAO.
    return newInstance(personDaoProvider.get(), sessionControllerProvider.get(), settingsDaoProvider.get());
  }

  public static PersonMobileRepository_Factory create(Provider<PersonDao> personDaoProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new PersonMobileRepository_Factory(personDaoProvider, sessionControllerProvider, settingsDaoProvider);
  }

  /**
   * The direct construction path that get() uses; it can also be called with dependencies that are
   * already built.
   */
  public static PersonMobileRepository newInstance(PersonDao personDao,
      WibaseMultiSessionController sessionController, SettingsDao settingsDao) {
    return new PersonMobileRepository(personDao, sessionController, settingsDao);
  }
}
