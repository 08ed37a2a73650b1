/*
 * Supplies a TseUsageRepository by asking AppModule to build one from a TseUsageDao. create stores
 * the module and the DAO provider, and get resolves the DAO and passes both to the static
 * providesTseUsageRepository. That method calls the module and rejects a null result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.repository.TseUsageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesTseUsageRepositoryFactory implements Factory<TseUsageRepository> {
  private final AppModule module;

  private final Provider<TseUsageDao> tseUsageDaoProvider;

  private AppModule_ProvidesTseUsageRepositoryFactory(AppModule module,
      Provider<TseUsageDao> tseUsageDaoProvider) {
    this.module = module;
    this.tseUsageDaoProvider = tseUsageDaoProvider;
  }

  @Override
  public TseUsageRepository get() {
    // The DAO is fetched from its provider on every get call, and this class keeps no repository
    // between calls, so reuse depends entirely on what the provider and module return.
    return providesTseUsageRepository(module, tseUsageDaoProvider.get());
  }

  public static AppModule_ProvidesTseUsageRepositoryFactory create(AppModule module,
      Provider<TseUsageDao> tseUsageDaoProvider) {
    return new AppModule_ProvidesTseUsageRepositoryFactory(module, tseUsageDaoProvider);
  }

  public static TseUsageRepository providesTseUsageRepository(AppModule module,
      TseUsageDao tseUsageDao) {
    return Preconditions.checkNotNullFromProvides(module.providesTseUsageRepository(tseUsageDao));
  }
}
