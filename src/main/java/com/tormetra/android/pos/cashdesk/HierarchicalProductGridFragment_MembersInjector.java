/*
 * Sets the fragment's productviewRepository field from a Dagger provider. create wraps the
 * provider. injectMembers calls get on the provider each time and hands the result to the static
 * field setter.
 */
package com.tormetra.android.pos.cashdesk;

import com.tormetra.android.pos.repository.ProductviewRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HierarchicalProductGridFragment_MembersInjector implements MembersInjector<HierarchicalProductGridFragment> {
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private HierarchicalProductGridFragment_MembersInjector(
      Provider<ProductviewRepository> productviewRepositoryProvider) {
    this.productviewRepositoryProvider = productviewRepositoryProvider;
  }

  @Override
  public void injectMembers(HierarchicalProductGridFragment instance) {
    // Whether each call returns the same repository depends on how the provider's binding is
    // scoped.
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
  }

  public static MembersInjector<HierarchicalProductGridFragment> create(
      Provider<ProductviewRepository> productviewRepositoryProvider) {
    return new HierarchicalProductGridFragment_MembersInjector(productviewRepositoryProvider);
  }

  @InjectedFieldSignature("com.tormetra.android.pos.cashdesk.HierarchicalProductGridFragment.productviewRepository")
  public static void injectProductviewRepository(HierarchicalProductGridFragment instance,
      ProductviewRepository productviewRepository) {
    // Writes the field directly, so the field in the fragment must stay non-private.
    instance.productviewRepository = productviewRepository;
  }
}
