/*
 * Produces a DiscountRepository: get() first resolves a DiscountDao from daoProvider, then hands
 * it to AppModule.providesDiscountRepository, whose non-null result is returned.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.repository.DiscountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDiscountRepositoryFactory implements Factory<DiscountRepository> {
  private final AppModule module;

  /**
   * Resolved only when get() runs; the factory never stores the DAO it receives.
   */
  private final Provider<DiscountDao> daoProvider;

  private AppModule_ProvidesDiscountRepositoryFactory(AppModule module,
      Provider<DiscountDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public DiscountRepository get() {
    // The DAO is requested inside get(), so an exception while building it surfaces here rather
    // than at factory creation; nothing is cached between calls.
    return providesDiscountRepository(module, daoProvider.get());
  }

  public static AppModule_ProvidesDiscountRepositoryFactory create(AppModule module,
      Provider<DiscountDao> daoProvider) {
    return new AppModule_ProvidesDiscountRepositoryFactory(module, daoProvider);
  }

  public static DiscountRepository providesDiscountRepository(AppModule module, DiscountDao dao) {
    return Preconditions.checkNotNullFromProvides(module.providesDiscountRepository(dao));
  }
}
