/*
 * Dagger-generated injector for AppInfoFragment's five @Inject fields. create stores one Provider
 * per dependency. injectMembers asks each provider for an instance at injection time and assigns
 * it through a static method per field. The fields are written directly, so they must stay
 * non-private, and this class must stay in the fragment's package.
 */
package com.tormetra.android.pos.infoFragments;

import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.SyncConfRepository;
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
public final class AppInfoFragment_MembersInjector implements MembersInjector<AppInfoFragment> {
  // Each provider is asked once per injectMembers call. Whether repeated calls yield the same
  // object depends on the binding's scope, not on this class.
  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<SyncConfRepository> syncConfRepositoryProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // Private, so instances exist only through create.
  private AppInfoFragment_MembersInjector(
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<SyncConfRepository> syncConfRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.syncConfRepositoryProvider = syncConfRepositoryProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  // Parameters come in the order location stock, booth, sync conf, cashdesk, preferences. Since
  // all five types differ, the compiler rejects swapped arguments.
  public static MembersInjector<AppInfoFragment> create(
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<SyncConfRepository> syncConfRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new AppInfoFragment_MembersInjector(locationStockRepositoryProvider, boothRepositoryProvider, syncConfRepositoryProvider, cashdeskRepositoryProvider, preferencesRepositoryProvider);
  }

  // Fields are filled one after another in the same order as the constructor. If a provider
  // throws, the fields assigned before it stay set and the later ones stay null.
  @Override
  public void injectMembers(AppInfoFragment instance) {
    injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectSyncConfRepository(instance, syncConfRepositoryProvider.get());
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  // The annotation records the fully qualified field that this static setter writes. Being static,
  // it can be called without an injector instance.
  @InjectedFieldSignature("com.tormetra.android.pos.infoFragments.AppInfoFragment.locationStockRepository")
  public static void injectLocationStockRepository(AppInfoFragment instance,
      LocationStockRepository locationStockRepository) {
    instance.locationStockRepository = locationStockRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.infoFragments.AppInfoFragment.boothRepository")
  public static void injectBoothRepository(AppInfoFragment instance,
      BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.infoFragments.AppInfoFragment.syncConfRepository")
  public static void injectSyncConfRepository(AppInfoFragment instance,
      SyncConfRepository syncConfRepository) {
    instance.syncConfRepository = syncConfRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.infoFragments.AppInfoFragment.cashdeskRepository")
  public static void injectCashdeskRepository(AppInfoFragment instance,
      CashdeskRepository cashdeskRepository) {
    instance.cashdeskRepository = cashdeskRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.infoFragments.AppInfoFragment.preferencesRepository")
  public static void injectPreferencesRepository(AppInfoFragment instance,
      WicashPreferencesRepository preferencesRepository) {
    // Same direct-field pattern as the other four setters, here for the preferences repository.
    instance.preferencesRepository = preferencesRepository;
  }
}
