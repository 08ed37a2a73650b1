/*
 * Fills seven fields of a ShiftChangeFragment: six repositories and a SettingsDao. create takes
 * seven providers in a fixed order and keeps them. Each injectMembers call asks every provider
 * once, in that same order, and hands each result to a static setter that writes the matching
 * field directly. Nothing is cached between calls, so each injected fragment gets whatever the
 * providers return at that moment. The static setters can also set any one field on its own.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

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
public final class ShiftChangeFragment_MembersInjector implements MembersInjector<ShiftChangeFragment> {
  // Providers are stored, not values, so nothing is fetched until injectMembers runs.
  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  // Feeds the fragment field preferencesRepository, whose type is WicashPreferencesRepository.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // Feeds the fragment field personRepository; the provided type is PersonMobileRepository.
  private final Provider<PersonMobileRepository> personRepositoryProvider;

  private final Provider<CashtransitRepository> cashtransitRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  // The only provider here that yields a DAO rather than a repository.
  private final Provider<SettingsDao> settingsDaoProvider;

  // Private, so instances come only through create; the parameters are assigned to the fields one
  // by one in the order given.
  private ShiftChangeFragment_MembersInjector(Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PersonMobileRepository> personRepositoryProvider,
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.cashtransitRepositoryProvider = cashtransitRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    // Copies each provider reference; none is called yet.
    this.settingsDaoProvider = settingsDaoProvider;
  }

  public static MembersInjector<ShiftChangeFragment> create(
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PersonMobileRepository> personRepositoryProvider,
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    // Arguments go to the constructor positionally, in the same order as create's own parameters.
    // Since every provider has a different type argument, a mixed-up order would not compile.
    return new ShiftChangeFragment_MembersInjector(shiftChangeRepositoryProvider, transferRepositoryProvider, preferencesRepositoryProvider, personRepositoryProvider, cashtransitRepositoryProvider, licenceRepositoryProvider, settingsDaoProvider);
  }

  @Override
  public void injectMembers(ShiftChangeFragment instance) {
    // Fields are filled top to bottom. If one provider's get throws, the fields below it stay
    // unset while those above are already filled.
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPersonRepository(instance, personRepositoryProvider.get());
    injectCashtransitRepository(instance, cashtransitRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    // Set last, after all repositories.
    injectSettingsDao(instance, settingsDaoProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ShiftChangeFragment.shiftChangeRepository")
  public static void injectShiftChangeRepository(ShiftChangeFragment instance, ShiftChangeRepository shiftChangeRepository) {
    // Each setter is a plain field assignment with no null check, so a null value is stored as is.
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ShiftChangeFragment.transferRepository")
  public static void injectTransferRepository(ShiftChangeFragment instance, TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ShiftChangeFragment.preferencesRepository")
  public static void injectPreferencesRepository(ShiftChangeFragment instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ShiftChangeFragment.personRepository")
  public static void injectPersonRepository(ShiftChangeFragment instance, PersonMobileRepository personRepository) {
    // Writes the field personRepository, not a field named after PersonMobileRepository.
    instance.personRepository = personRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ShiftChangeFragment.cashtransitRepository")
  public static void injectCashtransitRepository(ShiftChangeFragment instance, CashtransitRepository cashtransitRepository) {
    instance.cashtransitRepository = cashtransitRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ShiftChangeFragment.licenceRepository")
  public static void injectLicenceRepository(ShiftChangeFragment instance, LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ShiftChangeFragment.settingsDao")
  public static void injectSettingsDao(ShiftChangeFragment instance, SettingsDao settingsDao) {
    // Direct assignment, so the fragment field must be reachable from this package.
    instance.settingsDao = settingsDao;
  }
}
