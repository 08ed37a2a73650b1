/*
 * Fills the three injected repository fields of PreorderOverviewFragment from Dagger providers.
 * The private constructor is reached only through create, which receives the providers.
 * injectMembers reads each provider once and assigns the result through a static helper per field.
 * Each helper writes straight to a package-private field, so the fragment class and this class
 * must stay in the same package and those fields must not become private. Whether each get()
 * returns a shared or a fresh repository is decided by the binding's scope elsewhere.
 */
package com.tormetra.android.pos.preorder;

import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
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
public final class PreorderOverviewFragment_MembersInjector implements MembersInjector<PreorderOverviewFragment> {
  // Each provider is held for the injector's lifetime and queried anew on every injectMembers
  // call.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PreorderRepository> preorderRepositoryProvider;

  private PreorderOverviewFragment_MembersInjector(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PreorderRepository> preorderRepositoryProvider) {
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.preorderRepositoryProvider = preorderRepositoryProvider;
  }

  public static MembersInjector<PreorderOverviewFragment> create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PreorderRepository> preorderRepositoryProvider) {
    return new PreorderOverviewFragment_MembersInjector(packingunitRepositoryProvider, productviewRepositoryProvider, preorderRepositoryProvider);
  }

  @Override
  public void injectMembers(PreorderOverviewFragment instance) {
    // The fields are set in declaration order; none of the assignments depends on another.
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPreorderRepository(instance, preorderRepositoryProvider.get());
  }

  // The annotation's string must name the real class and field, or Dagger's field metadata no
  // longer matches the target.
  @InjectedFieldSignature("com.tormetra.android.pos.preorder.PreorderOverviewFragment.packingunitRepository")
  public static void injectPackingunitRepository(PreorderOverviewFragment instance,
      PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.preorder.PreorderOverviewFragment.productviewRepository")
  public static void injectProductviewRepository(PreorderOverviewFragment instance,
      ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.preorder.PreorderOverviewFragment.preorderRepository")
  public static void injectPreorderRepository(PreorderOverviewFragment instance,
      PreorderRepository preorderRepository) {
    instance.preorderRepository = preorderRepository;
  }
}
