/*
 * Dagger Factory for ChangePriceEventRepository: create wraps a provider of ChangePriceEventDao,
 * and each get call reads that provider once and constructs a new repository through newInstance.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.ChangePriceEventDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePriceEventRepository_Factory implements Factory<ChangePriceEventRepository> {
  private final Provider<ChangePriceEventDao> changePriceEventDaoProvider;

  private ChangePriceEventRepository_Factory(
      Provider<ChangePriceEventDao> changePriceEventDaoProvider) {
    this.changePriceEventDaoProvider = changePriceEventDaoProvider;
  }

  @Override
  public ChangePriceEventRepository get() {
    return newInstance(changePriceEventDaoProvider.get());
  }

  public static ChangePriceEventRepository_Factory create(
      Provider<ChangePriceEventDao> changePriceEventDaoProvider) {
    return new ChangePriceEventRepository_Factory(changePriceEventDaoProvider);
  }

  /**
   * Calls the repository constructor with a DAO that is already available, without using a
   * provider.
   */
  public static ChangePriceEventRepository newInstance(ChangePriceEventDao changePriceEventDao) {
    return new ChangePriceEventRepository(changePriceEventDao);
  }
}
