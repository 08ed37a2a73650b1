/*
 * Builds StartUpActivityViewModel instances for Dagger. create keeps one provider for the
 * Application and one for each of the twelve injected fields. get constructs the view model with
 * the Application and then assigns the twelve fields through the static methods of
 * StartUpActivityViewModel_MembersInjector before returning it. Because the fields are set after
 * the constructor runs, the view model has its repositories only once get returns.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Silences unchecked and raw type warnings for the generic provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartUpActivityViewModel_Factory implements Factory<StartUpActivityViewModel> {
  // Only the Application goes to the constructor; the other twelve providers feed field injection.
  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<VatRepository> vatRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  // Private, so instances come only through create. The providers are stored as given, with no
  // null check.
  private StartUpActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.vatRepositoryProvider = vatRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  // Each call asks every provider once, in the order of the assignments below. If a provider
  // throws, the partly built instance is never returned.
  @Override
  public StartUpActivityViewModel get() {
    // The constructor runs before any field is set, so it must not use an injected field, since
    // all of them are still null at that point.
    StartUpActivityViewModel instance = newInstance(applicationProvider.get());
    StartUpActivityViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    StartUpActivityViewModel_MembersInjector.injectWicloudApiServiceFactory(instance, wicloudApiServiceFactoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectPrincipalRepository(instance, principalRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectBoothRepository(instance, boothRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectVatRepository(instance, vatRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectTransferRepository(instance, transferRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    StartUpActivityViewModel_MembersInjector.injectLicenceRepository(instance, licenceRepositoryProvider.get());
    // Returned only after all twelve fields have been assigned.
    return instance;
  }

  // Parameter order must match the constructor: the Application first, then the field providers in
  // the same order in which get injects them.
  public static StartUpActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    return new StartUpActivityViewModel_Factory(applicationProvider, dataManagerProvider, wicloudApiServiceFactoryProvider, preferencesRepositoryProvider, cashdeskRepositoryProvider, boothconfigRepositoryProvider, principalRepositoryProvider, boothRepositoryProvider, customerRepositoryProvider, vatRepositoryProvider, transferRepositoryProvider, locationStockRepositoryProvider, licenceRepositoryProvider);
  }

  // Creates the view model with only the Application and sets no field, so a caller must inject
  // the fields before use.
  public static StartUpActivityViewModel newInstance(Application application) {
    return new StartUpActivityViewModel(application);
  }
}
