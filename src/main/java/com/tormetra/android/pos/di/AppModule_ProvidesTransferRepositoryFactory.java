/*
 * Builds a TransferRepository, the product with the most inputs among these factories, from seven
 * collaborators: TransferDao, TransfertypeTransferconfirmationtypeDao, DailyClosingRepository,
 * BoothDao, TransferHelper, HashDao and TourstopDao. Each is held as a Provider and resolved only
 * in get(), which passes them to AppModule.providesTransferRepository in that order. The resulting
 * repository is in turn an input to the TourstopRepository factory.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.TransfertypeTransferconfirmationtypeDao;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTransferRepositoryFactory implements Factory<TransferRepository> {
  private final AppModule module;

  private final Provider<TransferDao> transferDaoProvider;

  // The field name drops the type's leading prefix, but it supplies the
  // TransfertypeTransferconfirmationtypeDao, which is the module method's second argument.
  private final Provider<TransfertypeTransferconfirmationtypeDao> transferconfirmationtypeDaoProvider;

  private final Provider<DailyClosingRepository> dailyClosingRepositoryProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<TransferHelper> transferHelperProvider;

  private final Provider<HashDao> hashDaoProvider;

  private final Provider<TourstopDao> tourstopDaoProvider;

  // Parameters follow the argument order of AppModule.providesTransferRepository; create() passes
  // them here unchanged, and this constructor stores them without resolving any of them.
  private AppModule_ProvidesTransferRepositoryFactory(AppModule module,
      Provider<TransferDao> transferDaoProvider,
      Provider<TransfertypeTransferconfirmationtypeDao> transferconfirmationtypeDaoProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<BoothDao> boothDaoProvider, Provider<TransferHelper> transferHelperProvider,
      Provider<HashDao> hashDaoProvider, Provider<TourstopDao> tourstopDaoProvider) {
    this.module = module;
    this.transferDaoProvider = transferDaoProvider;
    this.transferconfirmationtypeDaoProvider = transferconfirmationtypeDaoProvider;
    this.dailyClosingRepositoryProvider = dailyClosingRepositoryProvider;
    this.boothDaoProvider = boothDaoProvider;
    this.transferHelperProvider = transferHelperProvider;
    this.hashDaoProvider = hashDaoProvider;
    this.tourstopDaoProvider = tourstopDaoProvider;
  }

  @Override
  public TransferRepository get() {
    // Arguments are evaluated from left to right, so the providers are queried in declaration
    // order, from transferDaoProvider to tourstopDaoProvider; if one throws, later ones are not
    // asked. One get() therefore makes up to seven provider lookups and one module call.
    return providesTransferRepository(module, transferDaoProvider.get(), transferconfirmationtypeDaoProvider.get(), dailyClosingRepositoryProvider.get(), boothDaoProvider.get(), transferHelperProvider.get(), hashDaoProvider.get(), tourstopDaoProvider.get());
  }

  public static AppModule_ProvidesTransferRepositoryFactory create(AppModule module,
      Provider<TransferDao> transferDaoProvider,
      Provider<TransfertypeTransferconfirmationtypeDao> transferconfirmationtypeDaoProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<BoothDao> boothDaoProvider, Provider<TransferHelper> transferHelperProvider,
      Provider<HashDao> hashDaoProvider, Provider<TourstopDao> tourstopDaoProvider) {
    return new AppModule_ProvidesTransferRepositoryFactory(module, transferDaoProvider, transferconfirmationtypeDaoProvider, dailyClosingRepositoryProvider, boothDaoProvider, transferHelperProvider, hashDaoProvider, tourstopDaoProvider);
  }

  // Static entry point for callers that already hold all seven instances; it bypasses the
  // Providers and only adds the null check on the module's return value.
  public static TransferRepository providesTransferRepository(AppModule instance,
      TransferDao transferDao,
      TransfertypeTransferconfirmationtypeDao transferconfirmationtypeDao,
      DailyClosingRepository dailyClosingRepository, BoothDao boothDao,
      TransferHelper transferHelper, HashDao hashDao, TourstopDao tourstopDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransferRepository(transferDao, transferconfirmationtypeDao, dailyClosingRepository, boothDao, transferHelper, hashDao, tourstopDao));
  }
}
