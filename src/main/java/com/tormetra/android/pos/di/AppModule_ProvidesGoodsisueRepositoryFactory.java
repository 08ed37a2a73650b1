/*
 * Turns a GoodsissueDao into a GoodsissueRepository: get() resolves the DAO from daoProvider and
 * passes it to AppModule.providesGoodsisueRepository, returning that result after a null check.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.GoodsissueDao;
import com.tormetra.android.pos.repository.GoodsissueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesGoodsisueRepositoryFactory implements Factory<GoodsissueRepository> {
  private final AppModule module;

  private final Provider<GoodsissueDao> daoProvider;

  private AppModule_ProvidesGoodsisueRepositoryFactory(AppModule module,
      Provider<GoodsissueDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public GoodsissueRepository get() {
    // The DAO is fetched on each call rather than at construction, so creating the factory never
    // builds a DAO.
    return providesGoodsisueRepository(module, daoProvider.get());
  }

  public static AppModule_ProvidesGoodsisueRepositoryFactory create(AppModule module,
      Provider<GoodsissueDao> daoProvider) {
    return new AppModule_ProvidesGoodsisueRepositoryFactory(module, daoProvider);
  }

  public static GoodsissueRepository providesGoodsisueRepository(AppModule module,
      GoodsissueDao dao) {
    return Preconditions.checkNotNullFromProvides(module.providesGoodsisueRepository(dao));
  }
}
