/*
 * Fills the five repository fields of PreordersTabFragment from providers. create stores the
 * providers. injectMembers asks each provider once, in declaration order, and hands the result to
 * a static inject method that writes one field directly. Those static methods also let callers set
 * a single field without providers. Because they assign the fields by name from the same package,
 * those fields must stay non-private and keep their names and types.
 */
package com.tormetra.android.pos.preorder;

import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreordersTabFragment_MembersInjector implements MembersInjector<PreordersTabFragment> {
  private final Provider<PreorderRepository> preorderRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  /**
   * Private, so instances come from create, which only stores the providers and resolves nothing.
   */
  private PreordersTabFragment_MembersInjector(
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider) {
    this.preorderRepositoryProvider = preorderRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
  }

  public static MembersInjector<PreordersTabFragment> create(
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider) {
    return new PreordersTabFragment_MembersInjector(preorderRepositoryProvider, productviewRepositoryProvider, packingunitRepositoryProvider, productorderRepositoryProvider, boothconfigRepositoryProvider);
  }

  @Override
  public void injectMembers(PreordersTabFragment instance) {
    // Each call to injectMembers fetches values from the providers again and overwrites any values
    // set earlier. A provider that throws leaves the fields after it in this sequence unset.
    injectPreorderRepository(instance, preorderRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null repository is stored as is; the four methods
   * below behave the same way.
   */
  public static void injectPreorderRepository(PreordersTabFragment instance,
      PreorderRepository preorderRepository) {
    instance.preorderRepository = preorderRepository;
  }

  public static void injectProductviewRepository(PreordersTabFragment instance,
      ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  public static void injectPackingunitRepository(PreordersTabFragment instance,
      PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  public static void injectProductorderRepository(PreordersTabFragment instance,
      ProductorderRepository productorderRepository) {
    instance.productorderRepository = productorderRepository;
  }

  public static void injectBoothconfigRepository(PreordersTabFragment instance,
      BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }
}
