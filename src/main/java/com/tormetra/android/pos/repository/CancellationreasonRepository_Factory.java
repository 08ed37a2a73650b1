/*
 * Dagger factory that creates a CancellationreasonRepository from a single DAO provider, reading
 * the provider on each get() and passing the value to newInstance.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CancellationreasonDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancellationreasonRepository_Factory implements Factory<CancellationreasonRepository> {
  private final Provider<CancellationreasonDao> cancellationreasonDaoProvider;

  private CancellationreasonRepository_Factory(
      Provider<CancellationreasonDao> cancellationreasonDaoProvider) {
    this.cancellationreasonDaoProvider = cancellationreasonDaoProvider;
  }

  @Override
  public CancellationreasonRepository get() {
    // Each call reads the provider and builds a new repository; nothing is cached here.
    return newInstance(cancellationreasonDaoProvider.get());
  }

  public static CancellationreasonRepository_Factory create(
      Provider<CancellationreasonDao> cancellationreasonDaoProvider) {
    return new CancellationreasonRepository_Factory(cancellationreasonDaoProvider);
  }

  public static CancellationreasonRepository newInstance(
      CancellationreasonDao cancellationreasonDao) {
    return new CancellationreasonRepository(cancellationreasonDao);
  }
}
