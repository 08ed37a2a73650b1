/*
 * Holds one provider and, on each injectMembers call, asks it for a DiscountRepository and writes
 * it into the ProductGrid's discountRepository field.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.repository.DiscountRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGrid_MembersInjector implements MembersInjector<ProductGrid> {
  private final Provider<DiscountRepository> discountRepositoryProvider;

  // Private; instances come only from create.
  private ProductGrid_MembersInjector(Provider<DiscountRepository> discountRepositoryProvider) {
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  public static MembersInjector<ProductGrid> create(
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new ProductGrid_MembersInjector(discountRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductGrid instance) {
    // get() runs on every injection, so each grid gets whatever the binding hands out: a shared
    // object if it is scoped, otherwise a new one.
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductGrid.discountRepository")
  public static void injectDiscountRepository(ProductGrid instance, DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
