/*
 * Sets the discountRepository field of a ProductInfoDialogViewModel from a Dagger Provider. create
 * stores the provider. injectMembers asks it once per call and passes the result to the static
 * injectDiscountRepository. ProductInfoDialogViewModel_Factory also calls that method directly,
 * right after it constructs the view model.
 */
package com.tormetra.android.pos.cashdesk;

import com.tormetra.android.pos.repository.DiscountRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductInfoDialogViewModel_MembersInjector implements MembersInjector<ProductInfoDialogViewModel> {
  private final Provider<DiscountRepository> discountRepositoryProvider;

  private ProductInfoDialogViewModel_MembersInjector(
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  @Override
  public void injectMembers(ProductInfoDialogViewModel instance) {
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  public static MembersInjector<ProductInfoDialogViewModel> create(
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new ProductInfoDialogViewModel_MembersInjector(discountRepositoryProvider);
  }

  /**
   * Direct assignment with no null check. The target field must be visible within this package.
   */
  public static void injectDiscountRepository(ProductInfoDialogViewModel instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
