/*
 * Builds ProductBaseunitRepository instances for Dagger from a single provider of
 * ProductBaseunitDao.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.ProductBaseunitDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductBaseunitRepository_Factory implements Factory<ProductBaseunitRepository> {
  private final Provider<ProductBaseunitDao> productBaseunitDaoProvider;

  private ProductBaseunitRepository_Factory(
      Provider<ProductBaseunitDao> productBaseunitDaoProvider) {
    this.productBaseunitDaoProvider = productBaseunitDaoProvider;
  }

  @Override
  public ProductBaseunitRepository get() {
    // Every call fetches the DAO from its provider and constructs a new repository. Any sharing of
    // instances therefore depends on what the provider and the surrounding component return.
    return newInstance(productBaseunitDaoProvider.get());
  }

  public static ProductBaseunitRepository_Factory create(
      Provider<ProductBaseunitDao> productBaseunitDaoProvider) {
    return new ProductBaseunitRepository_Factory(productBaseunitDaoProvider);
  }

  public static ProductBaseunitRepository newInstance(ProductBaseunitDao productBaseunitDao) {
    return new ProductBaseunitRepository(productBaseunitDao);
  }
}
