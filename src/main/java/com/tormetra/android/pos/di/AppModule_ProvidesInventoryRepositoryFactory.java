/*
 * Wraps an InventoryDao into an InventoryRepository: get() first asks inventoryDaoProvider for the
 * DAO, then passes it to AppModule.providesInventoryRepository and returns the non-null result.
 * Because the module is called per get(), each call may yield a separate repository object unless
 * the module itself reuses one.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.InventoryDao;
import com.tormetra.android.pos.repository.InventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesInventoryRepositoryFactory implements Factory<InventoryRepository> {
  private final AppModule module;

  private final Provider<InventoryDao> inventoryDaoProvider;

  private AppModule_ProvidesInventoryRepositoryFactory(AppModule module,
      Provider<InventoryDao> inventoryDaoProvider) {
    this.module = module;
    this.inventoryDaoProvider = inventoryDaoProvider;
  }

  @Override
  public InventoryRepository get() {
    return providesInventoryRepository(module, inventoryDaoProvider.get());
  }

  public static AppModule_ProvidesInventoryRepositoryFactory create(AppModule module,
      Provider<InventoryDao> inventoryDaoProvider) {
    return new AppModule_ProvidesInventoryRepositoryFactory(module, inventoryDaoProvider);
  }

  public static InventoryRepository providesInventoryRepository(AppModule module,
      InventoryDao inventoryDao) {
    // A null repository from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesInventoryRepository(inventoryDao));
  }
}
