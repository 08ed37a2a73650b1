/*
 * Fills eight fields of a TransferTabContentFragment: seven repositories and a TransferHelper.
 * create keeps one provider per field in a fixed order. On each injectMembers call every provider
 * is asked once, in that order, and its result goes to a static setter that assigns the matching
 * field directly. No value is kept between calls, so two fragments injected by the same instance
 * each get what the providers return at their own injection. The setters are static and stateless,
 * so a single field can be set without any provider.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;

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
public final class TransferTabContentFragment_MembersInjector implements MembersInjector<TransferTabContentFragment> {
  // All eight providers are final and set only in the constructor.
  private final Provider<TransferRepository> transferRepositoryProvider;

  // The only provider here that yields a helper rather than a repository.
  private final Provider<TransferHelper> transferHelperProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  // Private, so instances come only through create; each parameter is stored in the field of the
  // same name.
  private TransferTabContentFragment_MembersInjector(Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    // Field assignments follow the parameter order; nothing is checked for null.
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transferHelperProvider = transferHelperProvider;
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    // Copies references only; no provider is called yet.
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  public static MembersInjector<TransferTabContentFragment> create(
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    // Arguments are passed positionally. Because each provider has a distinct type argument,
    // swapping two would fail to compile rather than mix up fields.
    return new TransferTabContentFragment_MembersInjector(transferRepositoryProvider, transferHelperProvider, shiftChangeRepositoryProvider, productviewRepositoryProvider, packingunitRepositoryProvider, personMobileRepositoryProvider, boothconfigRepositoryProvider, licenceRepositoryProvider);
  }

  @Override
  public void injectMembers(TransferTabContentFragment instance) {
    // The transfer repository is set first and the licence repository last. If a get throws,
    // fields further down stay unset while earlier ones keep their new values.
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectTransferHelper(instance, transferHelperProvider.get());
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    // After this call all eight fields hold the providers' values.
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabContentFragment.transferRepository")
  public static void injectTransferRepository(TransferTabContentFragment instance, TransferRepository transferRepository) {
    // A plain assignment with no null check, so a null from the provider is stored as is.
    instance.transferRepository = transferRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabContentFragment.transferHelper")
  public static void injectTransferHelper(TransferTabContentFragment instance, TransferHelper transferHelper) {
    // The same kind of assignment as the repositories, here for the helper field.
    instance.transferHelper = transferHelper;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabContentFragment.shiftChangeRepository")
  public static void injectShiftChangeRepository(TransferTabContentFragment instance, ShiftChangeRepository shiftChangeRepository) {
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabContentFragment.productviewRepository")
  public static void injectProductviewRepository(TransferTabContentFragment instance, ProductviewRepository productviewRepository) {
    // The fragment field must be reachable from this package, as it is written directly.
    instance.productviewRepository = productviewRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabContentFragment.packingunitRepository")
  public static void injectPackingunitRepository(TransferTabContentFragment instance, PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabContentFragment.personMobileRepository")
  public static void injectPersonMobileRepository(TransferTabContentFragment instance, PersonMobileRepository personMobileRepository) {
    // Overwrites any earlier value; calling a setter twice keeps the second value.
    instance.personMobileRepository = personMobileRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabContentFragment.boothconfigRepository")
  public static void injectBoothconfigRepository(TransferTabContentFragment instance, BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.TransferTabContentFragment.licenceRepository")
  public static void injectLicenceRepository(TransferTabContentFragment instance, LicenceRepository licenceRepository) {
    // The last field set by injectMembers.
    instance.licenceRepository = licenceRepository;
  }
}
