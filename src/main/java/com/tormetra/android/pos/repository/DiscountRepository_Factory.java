/*
 * Dagger factory for DiscountRepository: create() keeps the DAO provider, get() resolves it, and
 * newInstance() runs the constructor.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.DiscountDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountRepository_Factory implements Factory<DiscountRepository> {
  private final Provider<DiscountDao> discountDaoProvider;

  private DiscountRepository_Factory(Provider<DiscountDao> discountDaoProvider) {
    this.discountDaoProvider = discountDaoProvider;
  }

  @Override
  public DiscountRepository get() {
    // Each call returns a new DiscountRepository built around the DAO the provider yields.
    return newInstance(discountDaoProvider.get());
  }

  public static DiscountRepository_Factory create(Provider<DiscountDao> discountDaoProvider) {
    return new DiscountRepository_Factory(discountDaoProvider);
  }

  public static DiscountRepository newInstance(DiscountDao discountDao) {
    return new DiscountRepository(discountDao);
  }
}
