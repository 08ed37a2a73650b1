/*
 * Builds InventoryRepository objects for Dagger. Each get call asks the stored InventoryDao
 * provider for a DAO and constructs a new repository from it through newInstance.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.InventoryDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InventoryRepository_Factory implements Factory<InventoryRepository> {
  private final Provider<InventoryDao> inventoryDaoProvider;

  private InventoryRepository_Factory(Provider<InventoryDao> inventoryDaoProvider) {
    this.inventoryDaoProvider = inventoryDaoProvider;
  }

  @Override
  public InventoryRepository get() {
    return newInstance(inventoryDaoProvider.get());
  }

  public static InventoryRepository_Factory create(Provider<InventoryDao> inventoryDaoProvider) {
    return new InventoryRepository_Factory(inventoryDaoProvider);
  }

  public static InventoryRepository newInstance(InventoryDao inventoryDao) {
    return new InventoryRepository(inventoryDao);
  }
}
