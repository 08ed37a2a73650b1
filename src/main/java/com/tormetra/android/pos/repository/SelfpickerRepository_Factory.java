/*
 * Builds SelfpickerRepository instances for dependency injection. create keeps the four providers;
 * each get then asks every provider for a current value and hands them to newInstance, which calls
 * the constructor. Each get call returns a new repository, so singleton scope has to be applied
 * outside this class.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.SelfpickerDao;
import com.tormetra.android.pos.dao.SelfpickerpackDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelfpickerRepository_Factory implements Factory<SelfpickerRepository> {
  private final Provider<SelfpickerDao> selfpickerDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<SelfpickerpackDao> selfpickerpackDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private SelfpickerRepository_Factory(Provider<SelfpickerDao> selfpickerDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<SelfpickerpackDao> selfpickerpackDaoProvider) {
    this.selfpickerDaoProvider = selfpickerDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.selfpickerpackDaoProvider = selfpickerpackDaoProvider;
  }

  @Override
  public SelfpickerRepository get() {
    // Arguments follow the constructor's parameter order: selfpicker DAO, preferences, customer
    // DAO, pack DAO.
    return newInstance(selfpickerDaoProvider.get(), preferencesRepositoryProvider.get(), customerDaoProvider.get(), selfpickerpackDaoProvider.get());
  }

  public static SelfpickerRepository_Factory create(
      Provider<SelfpickerDao> selfpickerDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<SelfpickerpackDao> selfpickerpackDaoProvider) {
    return new SelfpickerRepository_Factory(selfpickerDaoProvider, preferencesRepositoryProvider, customerDaoProvider, selfpickerpackDaoProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without providers.
   */
  public static SelfpickerRepository newInstance(SelfpickerDao selfpickerDao,
      WicashPreferencesRepository preferencesRepository, CustomerDao customerDao,
      SelfpickerpackDao selfpickerpackDao) {
    return new SelfpickerRepository(selfpickerDao, preferencesRepository, customerDao, selfpickerpackDao);
  }
}
