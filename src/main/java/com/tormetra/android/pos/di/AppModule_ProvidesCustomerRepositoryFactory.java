/*
 * Supplies a CustomerRepository that AppModule builds from a CustomerDao. get requests the DAO
 * from its provider on each call, then delegates to the static providesCustomerRepository.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.repository.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final AppModule module;

  private final Provider<CustomerDao> customerDaoProvider;

  /**
   * The constructor is private, so create is the only way to make an instance.
   */
  private AppModule_ProvidesCustomerRepositoryFactory(AppModule module,
      Provider<CustomerDao> customerDaoProvider) {
    this.module = module;
    this.customerDaoProvider = customerDaoProvider;
  }

  @Override
  public CustomerRepository get() {
    // Because the DAO comes from a provider, this works whether that provider returns one shared
    // DAO or a new one each time.
    return providesCustomerRepository(module, customerDaoProvider.get());
  }

  public static AppModule_ProvidesCustomerRepositoryFactory create(AppModule module,
      Provider<CustomerDao> customerDaoProvider) {
    return new AppModule_ProvidesCustomerRepositoryFactory(module, customerDaoProvider);
  }

  public static CustomerRepository providesCustomerRepository(AppModule instance,
      CustomerDao customerDao) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerRepository(customerDao));
  }
}
