/*
 * Supplies CashconfigRepository instances to the Dagger graph from two providers, one for the
 * config DAO and one for the settings DAO. Since the constructor is private, the factory is
 * obtained through create. Each get() call reads both providers and passes them to newInstance,
 * which calls the repository constructor.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashconfigRepository_Factory implements Factory<CashconfigRepository> {
    private final Provider<CashconfigDao> cashconfigDaoProvider;

    private final Provider<SettingsDao> settingsDaoProvider;

    private CashconfigRepository_Factory(Provider<CashconfigDao> cashconfigDaoProvider, Provider<SettingsDao> settingsDaoProvider) {  this.cashconfigDaoProvider = cashconfigDaoProvider;   this.settingsDaoProvider = settingsDaoProvider;     }

  @Override
  public CashconfigRepository get() {  return newInstance(cashconfigDaoProvider.get(), settingsDaoProvider.get()); }

  public static CashconfigRepository_Factory create(Provider<CashconfigDao> cashconfigDaoProvider, Provider<SettingsDao> settingsDaoProvider) {  return new CashconfigRepository_Factory(cashconfigDaoProvider, settingsDaoProvider);  }

  public static CashconfigRepository newInstance(CashconfigDao cashconfigDao, SettingsDao settingsDao) {  return new CashconfigRepository(cashconfigDao, settingsDao);  }
}
