/*
 * Builds PreorderRepository instances for Dagger from providers of its two dependencies. create
 * wraps the providers in a factory, and newInstance calls the constructor directly.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PreorderDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreorderRepository_Factory implements Factory<PreorderRepository> {
  private final Provider<PreorderDao> preorderDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private PreorderRepository_Factory(Provider<PreorderDao> preorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.preorderDaoProvider = preorderDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PreorderRepository get() {
    // Each call asks both providers again and returns a new repository; this method caches nothing
    // itself.
    return newInstance(preorderDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PreorderRepository_Factory create(Provider<PreorderDao> preorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new PreorderRepository_Factory(preorderDaoProvider, preferencesRepositoryProvider);
  }

  /**
   * Argument order must match the PreorderRepository constructor: DAO first, then preferences.
   */
  public static PreorderRepository newInstance(PreorderDao preorderDao,
      WicashPreferencesRepository preferencesRepository) {
    return new PreorderRepository(preorderDao, preferencesRepository);
  }
}
