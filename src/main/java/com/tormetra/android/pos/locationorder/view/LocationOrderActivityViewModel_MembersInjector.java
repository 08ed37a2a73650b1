/*
 * Sets the two repository fields of a LocationOrderActivityViewModel from a pair of providers.
 * injectMembers asks each provider for a value on every call and writes it straight into the
 * instance, preferences repository first and booth repository second. The static inject methods
 * each do one field write and can be called on their own.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LocationOrderActivityViewModel_MembersInjector implements MembersInjector<LocationOrderActivityViewModel> {
  // Kept for the injector's lifetime and asked for a value once per injectMembers call.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  // Private, so instances come only from create.
  private LocationOrderActivityViewModel_MembersInjector(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
  }

  @Override
  public void injectMembers(LocationOrderActivityViewModel instance) {
    // Each call pulls fresh values from the providers, so a provider that returns a new object per
    // get gives every injected view model its own repository.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
  }

  public static MembersInjector<LocationOrderActivityViewModel> create(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider) {
    return new LocationOrderActivityViewModel_MembersInjector(preferencesRepositoryProvider, boothRepositoryProvider);
  }

  public static void injectPreferencesRepository(LocationOrderActivityViewModel instance,
      WicashPreferencesRepository preferencesRepository) {
    // A direct field write, so it compiles only while the view model's field is not private.
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectBoothRepository(LocationOrderActivityViewModel instance,
      BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }
}
