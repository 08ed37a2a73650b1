/*
 * Dagger factory for CustomerRepository: create() wraps the DAO provider, get() resolves it, and
 * newInstance() calls the constructor.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CustomerDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<CustomerDao> customerDaoProvider;

  private CustomerRepository_Factory(Provider<CustomerDao> customerDaoProvider) {
    this.customerDaoProvider = customerDaoProvider;
  }

  @Override
  public CustomerRepository get() {
    // A new CustomerRepository is built on each call, around whatever DAO the provider returns.
    return newInstance(customerDaoProvider.get());
  }

  public static CustomerRepository_Factory create(Provider<CustomerDao> customerDaoProvider) {
    return new CustomerRepository_Factory(customerDaoProvider);
  }

  public static CustomerRepository newInstance(CustomerDao customerDao) {
    return new CustomerRepository(customerDao);
  }
}
