/*
 * Fills the productviewRepository field of a SelectProductFragment. create wraps one provider,
 * injectMembers takes a value from it per call, and the static setter writes that value straight
 * into the field, so the setter can also be used alone with any value.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.repository.ProductviewRepository;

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
public final class SelectProductFragment_MembersInjector implements MembersInjector<SelectProductFragment> {
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  // Private, so instances are made only through create.
  private SelectProductFragment_MembersInjector(Provider<ProductviewRepository> productviewRepositoryProvider) {
    this.productviewRepositoryProvider = productviewRepositoryProvider;
  }

  public static MembersInjector<SelectProductFragment> create(
      Provider<ProductviewRepository> productviewRepositoryProvider) {
    return new SelectProductFragment_MembersInjector(productviewRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectProductFragment instance) {
    // A fresh get per injected fragment; the value is not cached here.
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.SelectProductFragment.productviewRepository")
  public static void injectProductviewRepository(SelectProductFragment instance, ProductviewRepository productviewRepository) {
    // No null check; the field simply takes the given value.
    instance.productviewRepository = productviewRepository;
  }
}
