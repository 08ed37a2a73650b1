/*
 * Produces IsMobileInitiatedPaymentUseCase instances whose only dependency is a mobile-initiated
 * payment status repository. get reads the repository provider once per call and hands the value
 * to newInstance, which invokes the use case constructor.
 */
package com.sumup.merchant.reader.controllers.usecase;

import com.sumup.merchant.reader.usecase.MobileInitiatedPaymentStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMobileInitiatedPaymentUseCase_Factory implements Factory<IsMobileInitiatedPaymentUseCase> {
  private final Provider<MobileInitiatedPaymentStatusRepository> mobileInitiatedPaymentStatusRepositoryProvider;

  public IsMobileInitiatedPaymentUseCase_Factory(
      Provider<MobileInitiatedPaymentStatusRepository> mobileInitiatedPaymentStatusRepositoryProvider) {
    this.mobileInitiatedPaymentStatusRepositoryProvider = mobileInitiatedPaymentStatusRepositoryProvider;
  }

  /**
   * Creates a new use case object per call, but each one wraps whatever repository the provider
   * returns, so several use cases may hold the same repository instance.
   */
  @Override
  public IsMobileInitiatedPaymentUseCase get() {
    return newInstance(mobileInitiatedPaymentStatusRepositoryProvider.get());
  }

  public static IsMobileInitiatedPaymentUseCase_Factory create(
      Provider<MobileInitiatedPaymentStatusRepository> mobileInitiatedPaymentStatusRepositoryProvider) {
    return new IsMobileInitiatedPaymentUseCase_Factory(mobileInitiatedPaymentStatusRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, bypassing the provider.
   */
  public static IsMobileInitiatedPaymentUseCase newInstance(
      MobileInitiatedPaymentStatusRepository mobileInitiatedPaymentStatusRepository) {
    return new IsMobileInitiatedPaymentUseCase(mobileInitiatedPaymentStatusRepository);
  }
}
