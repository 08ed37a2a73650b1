/*
 * Builds the counting protocol repository from nine providers, one per constructor parameter. It
 * stores them, and each get() asks every provider for its current value and hands the results to
 * newInstance. The factory itself caches nothing, so every get() constructs a new repository;
 * create is the only way to obtain a factory, and newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.CashdeskCountingProtocolDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.pos.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Providers are held instead of instances, so no dependency is resolved until get() runs.
 */
public final class CashdeskCountingProtocolRepository_Factory implements Factory<CashdeskCountingProtocolRepository> {
  private final Provider<CashdeskCountingProtocolDao> cdcpDAOProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashconfigDao> cashconfigDaoProvider;

  private final Provider<SafebagprotocolDao> safebagprotocolDaoProvider;

  private final Provider<HashDao> hashDaoProvider;

  /**
   * Private, so factories come only from create.
   */
  private CashdeskCountingProtocolRepository_Factory(
      Provider<CashdeskCountingProtocolDao> cdcpDAOProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashconfigDao> cashconfigDaoProvider,
      Provider<SafebagprotocolDao> safebagprotocolDaoProvider, Provider<HashDao> hashDaoProvider) {
    this.cdcpDAOProvider = cdcpDAOProvider;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashconfigDaoProvider = cashconfigDaoProvider;
    this.safebagprotocolDaoProvider = safebagprotocolDaoProvider;
    this.hashDaoProvider = hashDaoProvider;
  }

  /**
   * Resolves all nine providers in constructor parameter order on each call and passes them to
   * newInstance, so construction happens in one place.
   */
  @Override
  public CashdeskCountingProtocolRepository get() {
    return newInstance(
        cdcpDAOProvider.get(),
        cashdeskDaoProvider.get(),
        cashdesknumberstateDaoProvider.get(),
        settingsDaoProvider.get(),
        cashbookDaoProvider.get(),
        preferencesRepositoryProvider.get(),
        cashconfigDaoProvider.get(),
        safebagprotocolDaoProvider.get(),
        hashDaoProvider.get());
  }

  /**
   * Only wraps the given providers; none of them is called until get().
   */
  public static CashdeskCountingProtocolRepository_Factory create(
      Provider<CashdeskCountingProtocolDao> cdcpDAOProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashconfigDao> cashconfigDaoProvider,
      Provider<SafebagprotocolDao> safebagprotocolDaoProvider, Provider<HashDao> hashDaoProvider) {
    return new CashdeskCountingProtocolRepository_Factory(
        cdcpDAOProvider,
        cashdeskDaoProvider,
        cashdesknumberstateDaoProvider,
        settingsDaoProvider,
        cashbookDaoProvider,
        preferencesRepositoryProvider,
        cashconfigDaoProvider,
        safebagprotocolDaoProvider,
        hashDaoProvider);
  }

  /**
   * Calls the repository constructor directly with ready instances, in the same positional order
   * as that constructor's parameters.
   */
  public static CashdeskCountingProtocolRepository newInstance(CashdeskCountingProtocolDao cdcpDAO,
      CashdeskDao cashdeskDao, CashdesknumberstateDao cashdesknumberstateDao,
      SettingsDao settingsDao, CashbookDao cashbookDao,
      WicashPreferencesRepository preferencesRepository, CashconfigDao cashconfigDao,
      SafebagprotocolDao safebagprotocolDao, HashDao hashDao) {
    return new CashdeskCountingProtocolRepository(
        cdcpDAO,
        cashdeskDao,
        cashdesknumberstateDao,
        settingsDao,
        cashbookDao,
        preferencesRepository,
        cashconfigDao,
        safebagprotocolDao,
        hashDao);
  }
}
