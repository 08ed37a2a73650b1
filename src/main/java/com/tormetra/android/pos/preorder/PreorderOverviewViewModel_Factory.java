/*
 * Builds PreorderOverviewViewModel instances for dependency injection from twelve providers.
 * create wraps the providers in a factory; get pulls one value from each provider and passes them
 * to newInstance, which calls the view model constructor. The providers are stored once and never
 * replaced, so every get call asks each of them again and builds a new view model from what they
 * return. The argument order is the same in the constructor, create, get and newInstance, and must
 * match the parameter order of the PreorderOverviewViewModel constructor.
 */
package com.tormetra.android.pos.preorder;

import android.app.Application;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreorderOverviewViewModel_Factory implements Factory<PreorderOverviewViewModel> {
  /**
   * Each provider field feeds exactly one constructor argument. None is checked for null here, so
   * a null provider fails only when get runs, as a NullPointerException on its get call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PreorderRepository> preorderRepositoryProvider;

  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<ProductBaseunitRepository> baseunitRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Private, so instances come only through create. It only stores the providers and asks none of
   * them for a value, so building the factory does not resolve any dependency.
   */
  private PreorderOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductBaseunitRepository> baseunitRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.preorderRepositoryProvider = preorderRepositoryProvider;
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.baseunitRepositoryProvider = baseunitRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PreorderOverviewViewModel get() {
    // Calls the providers left to right in argument order: application is resolved first and
    // dataManager last. If any provider throws, the providers after it are not called and no view
    // model is created.
    return newInstance(applicationProvider.get(), preorderRepositoryProvider.get(), locationStockRepositoryProvider.get(), packingunitRepositoryProvider.get(), baseunitRepositoryProvider.get(), productviewRepositoryProvider.get(), productorderRepositoryProvider.get(), preferencesRepositoryProvider.get(), cashdeskRepositoryProvider.get(), priceRepositoryProvider.get(), receiptPrintRepositoryProvider.get(), dataManagerProvider.get());
  }

  /**
   * Entry point for wiring code, since the constructor is private. Each call returns a new factory
   * object holding the given providers.
   */
  public static PreorderOverviewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductBaseunitRepository> baseunitRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PreorderOverviewViewModel_Factory(applicationProvider, preorderRepositoryProvider, locationStockRepositoryProvider, packingunitRepositoryProvider, baseunitRepositoryProvider, productviewRepositoryProvider, productorderRepositoryProvider, preferencesRepositoryProvider, cashdeskRepositoryProvider, priceRepositoryProvider, receiptPrintRepositoryProvider, dataManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all twelve dependencies.
   */
  public static PreorderOverviewViewModel newInstance(Application application,
      PreorderRepository preorderRepository, LocationStockRepository locationStockRepository,
      PackingunitRepository packingunitRepository, ProductBaseunitRepository baseunitRepository,
      ProductviewRepository productviewRepository,
      ProductorderRepository productorderRepository,
      WicashPreferencesRepository preferencesRepository, CashdeskRepository cashdeskRepository,
      PriceRepository priceRepository, ReceiptPrintRepository receiptPrintRepository,
      DataManager dataManager) {
    // Arguments pass through by position. All twelve parameter types differ, so if the view model
    // constructor's order changes, this line fails to compile rather than silently swapping two
    // values.
    return new PreorderOverviewViewModel(application, preorderRepository, locationStockRepository, packingunitRepository, baseunitRepository, productviewRepository, productorderRepository, preferencesRepository, cashdeskRepository, priceRepository, receiptPrintRepository, dataManager);
  }
}
