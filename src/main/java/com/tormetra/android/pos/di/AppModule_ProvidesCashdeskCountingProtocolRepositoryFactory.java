/*
 * Supplies a CashdeskCountingProtocolRepository by resolving nine dependency providers, eight DAOs
 * and the preferences repository, and passing them to
 * AppModule.providesCashdeskCountingProtocolRepository. Outside code builds the factory through
 * create because the constructor is private, and the factory just stores the module and the
 * providers. Each get() resolves all nine providers in a fixed order and calls the static
 * providesCashdeskCountingProtocolRepository, which invokes the module and rejects a null result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.CashdeskCountingProtocolDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashdeskCountingProtocolRepositoryFactory implements Factory<CashdeskCountingProtocolRepository> {
  /**
   * Module whose method builds the repository; a null module is not caught at construction and
   * fails only when get() runs.
   */
  private final AppModule module;

  /**
   * The nine provider fields appear in the same sequence as the parameters of the constructor,
   * create, get() and the module method. Each has a distinct type, so putting two of them in the
   * wrong order at any call site fails to compile rather than feeding one DAO where another
   * belongs.
   */
  private final Provider<CashdeskCountingProtocolDao> cdcpDaoProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashconfigDao> cashconfigDaoProvider;

  private final Provider<HashDao> hashDaoProvider;

  private final Provider<SafebagprotocolDao> safebagprotocolDaoProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates no DAO;
   * resolution waits until get() is called.
   */
  private AppModule_ProvidesCashdeskCountingProtocolRepositoryFactory(
      AppModule module,
      Provider<CashdeskCountingProtocolDao> cdcpDaoProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashconfigDao> cashconfigDaoProvider,
      Provider<HashDao> hashDaoProvider,
      Provider<SafebagprotocolDao> safebagprotocolDaoProvider) {
    this.module = module;
    this.cdcpDaoProvider = cdcpDaoProvider;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashconfigDaoProvider = cashconfigDaoProvider;
    this.hashDaoProvider = hashDaoProvider;
    this.safebagprotocolDaoProvider = safebagprotocolDaoProvider;
  }

  @Override
  public CashdeskCountingProtocolRepository get() {
    // Arguments evaluate left to right, so cdcpDaoProvider is asked first and
    // safebagprotocolDaoProvider last; an exception from any provider stops the chain and skips
    // the module call. All nine providers are asked again on every get(), so this work repeats
    // unless the caller keeps the result.
    return providesCashdeskCountingProtocolRepository(module, cdcpDaoProvider.get(), cashdeskDaoProvider.get(), cashdesknumberstateDaoProvider.get(), settingsDaoProvider.get(), cashbookDaoProvider.get(), preferencesRepositoryProvider.get(), cashconfigDaoProvider.get(), hashDaoProvider.get(), safebagprotocolDaoProvider.get());
  }

  public static AppModule_ProvidesCashdeskCountingProtocolRepositoryFactory create(
      AppModule module,
      Provider<CashdeskCountingProtocolDao> cdcpDaoProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashconfigDao> cashconfigDaoProvider,
      Provider<HashDao> hashDaoProvider,
      Provider<SafebagprotocolDao> safebagprotocolDaoProvider) {
    return new AppModule_ProvidesCashdeskCountingProtocolRepositoryFactory(module, cdcpDaoProvider, cashdeskDaoProvider, cashdesknumberstateDaoProvider, settingsDaoProvider, cashbookDaoProvider, preferencesRepositoryProvider, cashconfigDaoProvider, hashDaoProvider, safebagprotocolDaoProvider);
  }

  /**
   * Static entry that takes concrete dependencies, letting code that already holds them build the
   * repository without going through any Provider.
   */
  public static CashdeskCountingProtocolRepository providesCashdeskCountingProtocolRepository(
      AppModule instance, CashdeskCountingProtocolDao cdcpDao, CashdeskDao cashdeskDao,
      CashdesknumberstateDao cashdesknumberstateDao, SettingsDao settingsDao,
      CashbookDao cashbookDao, WicashPreferencesRepository preferencesRepository,
      CashconfigDao cashconfigDao, HashDao hashDao, SafebagprotocolDao safebagprotocolDao) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCashdeskCountingProtocolRepository(cdcpDao, cashdeskDao, cashdesknumberstateDao, settingsDao, cashbookDao, preferencesRepository, cashconfigDao, hashDao, safebagprotocolDao));
  }
}
