/*
 * Sets three MainActivity fields from providers that create captures once. injectMembers calls get
 * on each provider and passes the value to the matching static setter, which writes the field
 * directly. The setters are public and static, so one field can also be written without building
 * an injector.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The providers live as long as the injector. Every injectMembers call asks them again, so each
  // activity gets what the provider yields at that moment.
  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  // Private, so create is the only entry point. Its three parameter types differ, so a swapped
  // argument fails to compile.
  private MainActivity_MembersInjector(Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    this.sessionControllerProvider = sessionControllerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    return new MainActivity_MembersInjector(sessionControllerProvider, preferencesRepositoryProvider, licenceRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in this order. If a get throws, the fields before it are already set and
    // the rest stay as they were.
    injectSessionController(instance, sessionControllerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.MainActivity.sessionController")
  public static void injectSessionController(MainActivity instance, WibaseMultiSessionController sessionController) {
    // This is a plain field write, so sessionController must stay visible from this package for it
    // to compile. The signature string above must keep naming this field.
    instance.sessionController = sessionController;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.MainActivity.preferencesRepository")
  public static void injectPreferencesRepository(MainActivity instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.MainActivity.licenceRepository")
  public static void injectLicenceRepository(MainActivity instance, LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }
}
