/*
 * Fills the twelve injectable fields of an existing StartUpActivityViewModel, implementing
 * Dagger's MembersInjector. create builds an injector that holds one Provider per dependency.
 * injectMembers asks each provider for a value and passes it to the matching static inject method,
 * which writes it straight into the target's field. The injector holds only its providers and
 * keeps nothing about any view model, so one injector can fill many instances.
 */
package com.tormetra.android.pos.viewmodel;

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

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StartUpActivityViewModel_MembersInjector implements MembersInjector<StartUpActivityViewModel> {
  /**
   * Each provider field feeds exactly one view-model field; all of them are set once in the
   * constructor and read only in injectMembers.
   */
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

  /**
   * Private, so instances come only from create. The providers are stored without being called, so
   * no dependency is resolved until injectMembers runs.
   */
  private StartUpActivityViewModel_MembersInjector(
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

  /**
   * Calls get on every provider at the moment of injection, so the field receives whatever each
   * provider returns at that time. Calling this twice on the same view model asks every provider
   * again and overwrites all twelve fields.
   */
  @Override
  public void injectMembers(StartUpActivityViewModel instance) {
    // Fields are written in declaration order, from the data manager to the licence repository. If
    // one provider's get throws, the fields before it are already set and the fields after it keep
    // their old values.
    injectDataManager(instance, dataManagerProvider.get());
    injectWicloudApiServiceFactory(instance, wicloudApiServiceFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectPrincipalRepository(instance, principalRepositoryProvider.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectVatRepository(instance, vatRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
  }

  /**
   * Passes the providers through unchanged, in the order the constructor takes them; every
   * parameter has a different type, so a swapped argument fails to compile.
   */
  public static MembersInjector<StartUpActivityViewModel> create(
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
    return new StartUpActivityViewModel_MembersInjector(dataManagerProvider, wicloudApiServiceFactoryProvider, preferencesRepositoryProvider, cashdeskRepositoryProvider, boothconfigRepositoryProvider, principalRepositoryProvider, boothRepositoryProvider, customerRepositoryProvider, vatRepositoryProvider, transferRepositoryProvider, locationStockRepositoryProvider, licenceRepositoryProvider);
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null. Each inject
   * method below follows the same pattern and can be called on its own to set just that one field.
   */
  public static void injectDataManager(StartUpActivityViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Direct writes like this need the view-model fields to be visible from this package, which is
   * why these methods depend on StartUpActivityViewModel sitting in the same package.
   */
  public static void injectWicloudApiServiceFactory(StartUpActivityViewModel instance,
      WicloudApiServiceFactory wicloudApiServiceFactory) {
    instance.wicloudApiServiceFactory = wicloudApiServiceFactory;
  }

  public static void injectPreferencesRepository(StartUpActivityViewModel instance,
      WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectCashdeskRepository(StartUpActivityViewModel instance,
      CashdeskRepository cashdeskRepository) {
    instance.cashdeskRepository = cashdeskRepository;
  }

  public static void injectBoothconfigRepository(StartUpActivityViewModel instance,
      BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  public static void injectPrincipalRepository(StartUpActivityViewModel instance,
      PrincipalRepository principalRepository) {
    instance.principalRepository = principalRepository;
  }

  public static void injectBoothRepository(StartUpActivityViewModel instance,
      BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }

  public static void injectCustomerRepository(StartUpActivityViewModel instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectVatRepository(StartUpActivityViewModel instance,
      VatRepository vatRepository) {
    instance.vatRepository = vatRepository;
  }

  public static void injectTransferRepository(StartUpActivityViewModel instance,
      TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  public static void injectLocationStockRepository(StartUpActivityViewModel instance,
      LocationStockRepository locationStockRepository) {
    instance.locationStockRepository = locationStockRepository;
  }

  /**
   * Last of the per-field setters; injectMembers calls it last, so the licence repository is the
   * final field to be filled.
   */
  public static void injectLicenceRepository(StartUpActivityViewModel instance,
      LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }
}
