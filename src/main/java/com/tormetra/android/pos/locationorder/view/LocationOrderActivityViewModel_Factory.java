/*
 * Creates LocationOrderActivityViewModel instances from providers of the preferences and booth
 * repositories. get() first builds the view model with its no-argument constructor, then sets both
 * repository fields through the members injector. The fields are therefore still null while the
 * constructor runs.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationOrderActivityViewModel_Factory implements Factory<LocationOrderActivityViewModel> {
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private LocationOrderActivityViewModel_Factory(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
  }

  @Override
  public LocationOrderActivityViewModel get() {
    // newInstance alone leaves both repositories unset; anything that uses it must inject them
    // before the booth checks are called.
    LocationOrderActivityViewModel instance = newInstance();
    LocationOrderActivityViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    LocationOrderActivityViewModel_MembersInjector.injectBoothRepository(instance, boothRepositoryProvider.get());
    return instance;
  }

  // Wraps the two providers; each later call to get() asks both for a value.
  public static LocationOrderActivityViewModel_Factory create(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider) {
    return new LocationOrderActivityViewModel_Factory(preferencesRepositoryProvider, boothRepositoryProvider);
  }

  public static LocationOrderActivityViewModel newInstance() {
    return new LocationOrderActivityViewModel();
  }
}
