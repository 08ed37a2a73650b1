/*
 * Holds one provider for each injected field of SettingActivity. On injectMembers it asks every
 * provider for a value and writes it into the activity through static per-field setters. Instances
 * come only from create, whose parameters follow the order in which the fields are declared. The
 * setters assign the fields directly, which works only because those fields are package-private
 * and this class shares their package; making a field private breaks this class.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injectable fields of a SettingActivity (not a drawer screen, so only its own).
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  // Providers are kept instead of values, so every injectMembers call asks again. Whether the same
  // repository object comes back depends on how its binding is scoped, not on this class.
  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<VatRepository> vatRepositoryProvider;

  private final Provider<PaymentServiceProviderRepository> pspRepositoryProvider;

  // Private so that the static create method is the only way in.
  private SettingActivity_MembersInjector(Provider<BoothRepository> boothRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepositoryProvider) {
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.vatRepositoryProvider = vatRepositoryProvider;
    this.pspRepositoryProvider = pspRepositoryProvider;
  }

  // Each parameter has a different Provider type, so a provider passed in the wrong slot fails to
  // compile rather than filling the wrong field.
  public static MembersInjector<SettingActivity> create(
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepositoryProvider) {
    return new SettingActivity_MembersInjector(boothRepositoryProvider, locationRepositoryProvider, principalRepositoryProvider, prefRepoProvider, customerRepositoryProvider, vatRepositoryProvider, pspRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Fields are filled one after another in declaration order; if a provider throws, the fields
    // before it are already set and the ones after it stay null.
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectPrincipalRepository(instance, principalRepositoryProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectVatRepository(instance, vatRepositoryProvider.get());
    injectPspRepository(instance, pspRepositoryProvider.get());
  }

  // The annotation names the field this setter writes by its fully qualified name.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.SettingActivity.boothRepository")
  public static void injectBoothRepository(SettingActivity instance, BoothRepository boothRepository) {
    // Plain field write with no null check: whatever the provider returned, null included, ends up
    // in the activity.
    instance.boothRepository = boothRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.SettingActivity.locationRepository")
  public static void injectLocationRepository(SettingActivity instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.SettingActivity.principalRepository")
  public static void injectPrincipalRepository(SettingActivity instance, PrincipalRepository principalRepository) {
    instance.principalRepository = principalRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.SettingActivity.prefRepo")
  public static void injectPrefRepo(SettingActivity instance, WicashPreferencesRepository prefRepo) {
    // prefRepo is the field onDialogPositivClick writes the chosen booth through, so it must be
    // set before the booth dialog can report.
    instance.prefRepo = prefRepo;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.SettingActivity.customerRepository")
  public static void injectCustomerRepository(SettingActivity instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.SettingActivity.vatRepository")
  public static void injectVatRepository(SettingActivity instance, VatRepository vatRepository) {
    instance.vatRepository = vatRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.SettingActivity.pspRepository")
  public static void injectPspRepository(SettingActivity instance, PaymentServiceProviderRepository pspRepository) {
    // Last of the seven fields; injectMembers calls this setter after all the others.
    instance.pspRepository = pspRepository;
  }
}
