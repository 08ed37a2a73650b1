/*
 * Supplies a CashconfigRepository that AppModule.providesCashconfigRepository builds from a
 * CashconfigDao and a SettingsDao. The private constructor leaves create as the way for outside
 * code to build the factory, which only stores the module and the two providers. Each get()
 * resolves both providers and hands the results to the static providesCashconfigRepository.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashconfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashconfigRepositoryFactory implements Factory<CashconfigRepository> {
  private final AppModule module;

  private final Provider<CashconfigDao> cashconfigDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private AppModule_ProvidesCashconfigRepositoryFactory(
      AppModule module,
      Provider<CashconfigDao> cashconfigDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.module = module;
    this.cashconfigDaoProvider = cashconfigDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public CashconfigRepository get() {
    // The config DAO is resolved before the settings DAO; if the first provider throws, the second
    // is never called and the module method never runs.
    return providesCashconfigRepository(module, cashconfigDaoProvider.get(), settingsDaoProvider.get());
  }

  public static AppModule_ProvidesCashconfigRepositoryFactory create(
      AppModule module,
      Provider<CashconfigDao> cashconfigDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new AppModule_ProvidesCashconfigRepositoryFactory(module, cashconfigDaoProvider, settingsDaoProvider);
  }

  public static CashconfigRepository providesCashconfigRepository(AppModule instance,
      CashconfigDao cashconfigDao, SettingsDao settingsDao) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCashconfigRepository(cashconfigDao, settingsDao));
  }
}
