/*
 * Builds a new CashdesknumberstateRepository for Dagger on each get() call, taking the DAO from
 * its provider at that moment; create wraps the provider, and newInstance builds directly from a
 * DAO.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashdesknumberstateDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashdesknumberstateRepository_Factory implements Factory<CashdesknumberstateRepository> {
  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private CashdesknumberstateRepository_Factory(
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider) {
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
  }

  @Override
  public CashdesknumberstateRepository get() {
    // No fields are set afterwards, since the repository takes its only dependency through the
    // constructor.
    return newInstance(cashdesknumberstateDaoProvider.get());
  }

  public static CashdesknumberstateRepository_Factory create(
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider) {
    return new CashdesknumberstateRepository_Factory(cashdesknumberstateDaoProvider);
  }

  public static CashdesknumberstateRepository newInstance(
      CashdesknumberstateDao cashdesknumberstateDao) {
    return new CashdesknumberstateRepository(cashdesknumberstateDao);
  }
}
