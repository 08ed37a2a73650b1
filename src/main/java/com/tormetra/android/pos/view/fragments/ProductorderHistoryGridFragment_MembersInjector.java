/*
 * Fills the two repository fields of a ProductorderHistoryGridFragment. create stores one provider
 * per field. Each injectMembers call then asks both providers for a value and hands it to a static
 * setter that writes the field directly. The setters hold no state, so they can also set a single
 * field without a provider.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductordercancellationRepository;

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
public final class ProductorderHistoryGridFragment_MembersInjector implements MembersInjector<ProductorderHistoryGridFragment> {
  // Providers are kept rather than values, so get runs on every injectMembers call and each
  // injected fragment receives whatever the provider returns at that time.
  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<ProductordercancellationRepository> productordercancellationRepositoryProvider;

  // Private, so instances come only through create.
  private ProductorderHistoryGridFragment_MembersInjector(Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<ProductordercancellationRepository> productordercancellationRepositoryProvider) {
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.productordercancellationRepositoryProvider = productordercancellationRepositoryProvider;
  }

  public static MembersInjector<ProductorderHistoryGridFragment> create(
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<ProductordercancellationRepository> productordercancellationRepositoryProvider) {
    return new ProductorderHistoryGridFragment_MembersInjector(productorderRepositoryProvider, productordercancellationRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductorderHistoryGridFragment instance) {
    // Each get runs just before its setter. If the first provider throws, neither field is set; if
    // the second throws, only the first is.
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectProductordercancellationRepository(instance, productordercancellationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment.productorderRepository")
  public static void injectProductorderRepository(ProductorderHistoryGridFragment instance, ProductorderRepository productorderRepository) {
    // No null check: a null from the provider is stored as is.
    instance.productorderRepository = productorderRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderHistoryGridFragment.productordercancellationRepository")
  public static void injectProductordercancellationRepository(ProductorderHistoryGridFragment instance, ProductordercancellationRepository productordercancellationRepository) {
    instance.productordercancellationRepository = productordercancellationRepository;
  }
}
