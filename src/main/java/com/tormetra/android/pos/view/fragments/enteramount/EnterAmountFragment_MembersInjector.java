/*
 * Fills the three repository fields of an EnterAmountFragment from Dagger providers. create
 * captures the providers once. Each injectMembers call then pulls one instance from every provider
 * and hands it to a static setter that writes the field directly. The setters write directly, so
 * the target fields must stay non-private and in this package. The static setters can also be
 * called on their own with values supplied by hand. The three fields do not depend on each other,
 * so the order of the three calls in injectMembers carries no meaning.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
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
public final class EnterAmountFragment_MembersInjector implements MembersInjector<EnterAmountFragment> {
  // Providers are kept rather than instances, so each injection asks the provider again; whether
  // that yields a shared or fresh repository depends on the provider's scope.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private EnterAmountFragment_MembersInjector(Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider) {
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
  }

  // The only way to build the injector, since the constructor is private; the arguments are stored
  // as given and are not checked for null.
  public static MembersInjector<EnterAmountFragment> create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider) {
    return new EnterAmountFragment_MembersInjector(packingunitRepositoryProvider, boothconfigRepositoryProvider, productviewRepositoryProvider);
  }

  @Override
  public void injectMembers(EnterAmountFragment instance) {
    // get() is called at injection time, not at construction, so repositories are resolved only
    // when a fragment is actually injected.
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
  }

  // The annotation records the exact field this setter writes, so renaming or moving that field in
  // EnterAmountFragment must be mirrored here.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment.packingunitRepository")
  public static void injectPackingunitRepository(EnterAmountFragment instance, PackingunitRepository packingunitRepository) {
    // A plain field write with no null check; a null from the provider leaves the field null.
    instance.packingunitRepository = packingunitRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment.boothconfigRepository")
  public static void injectBoothconfigRepository(EnterAmountFragment instance, BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment.productviewRepository")
  public static void injectProductviewRepository(EnterAmountFragment instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }
}
