/*
 * Fills the six injected repository fields of a WicashSyncService from Dagger providers. create
 * stores one provider per field, and injectMembers asks each provider for a value and assigns it
 * through the static inject methods, in the order the fields are declared. The static methods
 * write the fields directly, so they rely on the service's fields being reachable from this
 * package. Injection must run before any sync hook reads a repository.
 */
package com.tormetra.android.pos.service;

import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WicashSyncService_MembersInjector implements MembersInjector<WicashSyncService> {
  // One provider per field. Nothing is fetched until injectMembers runs.
  private final Provider<TransferRepository> transferRepoProvider;

  private final Provider<PreorderRepository> preorderRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  // Instances are built only through create.
  private WicashSyncService_MembersInjector(Provider<TransferRepository> transferRepoProvider,
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    this.transferRepoProvider = transferRepoProvider;
    this.preorderRepositoryProvider = preorderRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  public static MembersInjector<WicashSyncService> create(
      Provider<TransferRepository> transferRepoProvider,
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    return new WicashSyncService_MembersInjector(transferRepoProvider, preorderRepositoryProvider, boothRepositoryProvider, boothconfigRepositoryProvider, prefRepoProvider, licenceRepositoryProvider);
  }

  @Override
  public void injectMembers(WicashSyncService instance) {
    // Each provider's get is called once per injectMembers call. Whether that returns a shared or
    // a new instance depends on the provider's binding.
    injectTransferRepo(instance, transferRepoProvider.get());
    injectPreorderRepository(instance, preorderRepositoryProvider.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
  }

  public static void injectTransferRepo(WicashSyncService instance,
      TransferRepository transferRepo) {
    // Direct field assignment, which works because the field is package-private and this class is
    // in the same package.
    instance.transferRepo = transferRepo;
  }

  public static void injectPreorderRepository(WicashSyncService instance,
      PreorderRepository preorderRepository) {
    instance.preorderRepository = preorderRepository;
  }

  public static void injectBoothRepository(WicashSyncService instance,
      BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }

  public static void injectBoothconfigRepository(WicashSyncService instance,
      BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  public static void injectPrefRepo(WicashSyncService instance,
      WicashPreferencesRepository prefRepo) {
    instance.prefRepo = prefRepo;
  }

  public static void injectLicenceRepository(WicashSyncService instance,
      LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }
}
