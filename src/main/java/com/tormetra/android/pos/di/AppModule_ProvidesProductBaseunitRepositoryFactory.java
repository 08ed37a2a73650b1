/*
 * Builds a ProductBaseunitRepository from a single dependency, the base-unit DAO, taken from its
 * provider and handed to the AppModule. The DAO itself comes from the base-unit DAO factory's
 * binding.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductBaseunitRepositoryFactory implements Factory<ProductBaseunitRepository> {
  private final AppModule module;

  private final Provider<ProductBaseunitDao> productBaseunitDaoProvider;

  private AppModule_ProvidesProductBaseunitRepositoryFactory(AppModule module,
      Provider<ProductBaseunitDao> productBaseunitDaoProvider) {
    this.module = module;
    this.productBaseunitDaoProvider = productBaseunitDaoProvider;
  }

  @Override
  public ProductBaseunitRepository get() {
    // Each call resolves the DAO anew before asking the module for a repository. Any sharing of
    // instances is decided outside this class.
    return providesProductBaseunitRepository(module, productBaseunitDaoProvider.get());
  }

  public static AppModule_ProvidesProductBaseunitRepositoryFactory create(AppModule module,
      Provider<ProductBaseunitDao> productBaseunitDaoProvider) {
    return new AppModule_ProvidesProductBaseunitRepositoryFactory(module, productBaseunitDaoProvider);
  }

  public static ProductBaseunitRepository providesProductBaseunitRepository(AppModule instance,
      ProductBaseunitDao productBaseunitDao) {
    // A null repository from the module causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesProductBaseunitRepository(productBaseunitDao));
  }
}
