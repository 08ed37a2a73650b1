/*
 * Dagger factory that builds a SetupDeviceViewmodel from five dependency providers. create stores
 * the providers, get pulls one value from each and passes them to newInstance, and newInstance
 * calls the constructor directly.
 */
package com.tormetra.android.pos;

import com.tormetra.android.pos.data.network.Remote;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupDeviceViewmodel_Factory implements Factory<SetupDeviceViewmodel> {
  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<Remote> remoteProvider;

  /**
   * Private, so instances come only from create.
   */
  private SetupDeviceViewmodel_Factory(Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider, Provider<Remote> remoteProvider) {
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public SetupDeviceViewmodel get() {
    // Each call asks every provider again and builds a new view model; arguments are fetched in
    // constructor order.
    return newInstance(licenceRepositoryProvider.get(), wicashPreferencesRepositoryProvider.get(), principalRepositoryProvider.get(), cashdeskRepositoryProvider.get(), remoteProvider.get());
  }

  public static SetupDeviceViewmodel_Factory create(
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider, Provider<Remote> remoteProvider) {
    return new SetupDeviceViewmodel_Factory(licenceRepositoryProvider, wicashPreferencesRepositoryProvider, principalRepositoryProvider, cashdeskRepositoryProvider, remoteProvider);
  }

  public static SetupDeviceViewmodel newInstance(LicenceRepository licenceRepository,
      WicashPreferencesRepository wicashPreferencesRepository,
      PrincipalRepository principalRepository, CashdeskRepository cashdeskRepository,
      Remote remote) {
    return new SetupDeviceViewmodel(licenceRepository, wicashPreferencesRepository, principalRepository, cashdeskRepository, remote);
  }
}
