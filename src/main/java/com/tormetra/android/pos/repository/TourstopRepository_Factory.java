/*
 * Dagger factory for TourstopRepository. create stores providers for the DAO and the
 * TransferRepository. Each get pulls one value from each provider and builds the repository
 * through newInstance, which calls the constructor directly.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.TourstopDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourstopRepository_Factory implements Factory<TourstopRepository> {
  private final Provider<TourstopDao> tourstopDaoProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private TourstopRepository_Factory(Provider<TourstopDao> tourstopDaoProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    this.tourstopDaoProvider = tourstopDaoProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public TourstopRepository get() {
    // Both providers are asked anew on each call and a new repository is built every time.
    return newInstance(tourstopDaoProvider.get(), transferRepositoryProvider.get());
  }

  public static TourstopRepository_Factory create(Provider<TourstopDao> tourstopDaoProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    return new TourstopRepository_Factory(tourstopDaoProvider, transferRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order, for callers that already hold both
   * dependencies.
   */
  public static TourstopRepository newInstance(TourstopDao tourstopDao,
      TransferRepository transferRepository) {
    return new TourstopRepository(tourstopDao, transferRepository);
  }
}
