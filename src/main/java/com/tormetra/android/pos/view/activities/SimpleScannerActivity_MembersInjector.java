/*
 * Dagger members injector for SimpleScannerActivity. create wraps one provider of
 * WicashPreferencesRepository, and injectMembers asks it for a value on each call and writes that
 * value into the activity's preferencesRepository field.
 */
package com.tormetra.android.pos.view.activities;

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
public final class SimpleScannerActivity_MembersInjector implements MembersInjector<SimpleScannerActivity> {
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // Private, so instances come only from create.
  private SimpleScannerActivity_MembersInjector(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SimpleScannerActivity> create(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new SimpleScannerActivity_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SimpleScannerActivity instance) {
    // One get() per injection; the activity reads this field in onResume to pick the camera.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.SimpleScannerActivity.preferencesRepository")
  public static void injectPreferencesRepository(SimpleScannerActivity instance,
      WicashPreferencesRepository preferencesRepository) {
    // Direct assignment, so the field must stay non-private and in this package.
    instance.preferencesRepository = preferencesRepository;
  }
}
