/*
 * Assembles a FiskalyATRepository from four dependencies: a WicloudApiServiceFactory, a
 * FiskalyApiControllerAT, an SCUTransactionDataRepository and a WicashPreferencesRepository. get()
 * resolves each from its provider and passes them to AppModule.providesFiskalyATRepository, whose
 * result is checked for null. The providers are stored at construction but not called until get(),
 * and no repository is kept between calls.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.SCUTransactionDataRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesFiskalyATRepositoryFactory implements Factory<FiskalyATRepository> {
  private final AppModule module;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<FiskalyApiControllerAT> fiskalyApiControllerATProvider;

  private final Provider<SCUTransactionDataRepository> scuTransactionDataRepositoryProvider;

  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  /**
   * The five values are stored unchanged. Because the four providers have different type
   * arguments, passing them in the wrong order would not compile.
   */
  private AppModule_ProvidesFiskalyATRepositoryFactory(AppModule module,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<FiskalyApiControllerAT> fiskalyApiControllerATProvider,
      Provider<SCUTransactionDataRepository> scuTransactionDataRepositoryProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider) {
    this.module = module;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.fiskalyApiControllerATProvider = fiskalyApiControllerATProvider;
    this.scuTransactionDataRepositoryProvider = scuTransactionDataRepositoryProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
  }

  @Override
  public FiskalyATRepository get() {
    // Java evaluates these arguments left to right, so the cloud service factory is resolved first
    // and the preferences repository last. If one provider throws, the later ones are never asked
    // and the module method is not called.
    return providesFiskalyATRepository(module, wicloudApiServiceFactoryProvider.get(), fiskalyApiControllerATProvider.get(), scuTransactionDataRepositoryProvider.get(), wicashPreferencesRepositoryProvider.get());
  }

  public static AppModule_ProvidesFiskalyATRepositoryFactory create(AppModule module,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<FiskalyApiControllerAT> fiskalyApiControllerATProvider,
      Provider<SCUTransactionDataRepository> scuTransactionDataRepositoryProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider) {
    return new AppModule_ProvidesFiskalyATRepositoryFactory(module, wicloudApiServiceFactoryProvider, fiskalyApiControllerATProvider, scuTransactionDataRepositoryProvider, wicashPreferencesRepositoryProvider);
  }

  public static FiskalyATRepository providesFiskalyATRepository(AppModule module,
      WicloudApiServiceFactory wicloudApiServiceFactory,
      FiskalyApiControllerAT fiskalyApiControllerAT,
      SCUTransactionDataRepository scuTransactionDataRepository,
      WicashPreferencesRepository wicashPreferencesRepository) {
    // Returns the module's repository unchanged unless it is null, in which case
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.providesFiskalyATRepository(wicloudApiServiceFactory, fiskalyApiControllerAT, scuTransactionDataRepository, wicashPreferencesRepository));
  }
}
