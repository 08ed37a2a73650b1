/*
 * Builds ProductInfoDialogViewModel instances for Dagger. get creates one with the no-argument
 * constructor and then sets its discountRepository through
 * ProductInfoDialogViewModel_MembersInjector, so the field is filled after construction, not
 * inside the constructor.
 */
package com.tormetra.android.pos.cashdesk;

import com.tormetra.android.pos.repository.DiscountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductInfoDialogViewModel_Factory implements Factory<ProductInfoDialogViewModel> {
  private final Provider<DiscountRepository> discountRepositoryProvider;

  private ProductInfoDialogViewModel_Factory(
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  @Override
  public ProductInfoDialogViewModel get() {
    ProductInfoDialogViewModel instance = newInstance();
    ProductInfoDialogViewModel_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    return instance;
  }

  public static ProductInfoDialogViewModel_Factory create(
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new ProductInfoDialogViewModel_Factory(discountRepositoryProvider);
  }

  public static ProductInfoDialogViewModel newInstance() {
    return new ProductInfoDialogViewModel();
  }
}
