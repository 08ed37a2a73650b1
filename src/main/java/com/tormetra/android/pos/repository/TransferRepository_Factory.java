/*
 * Dagger factory for TransferRepository. create stores one provider for each of the seven
 * dependencies. Each get pulls a value from every provider and passes them to newInstance, which
 * calls the constructor in its parameter order. Nothing is cached here: a new repository is built
 * on every get.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.TransfertypeTransferconfirmationtypeDao;
import com.tormetra.android.pos.helper.TransferHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Seven provider fields, one for each constructor parameter of TransferRepository.
 */
public final class TransferRepository_Factory implements Factory<TransferRepository> {
  private final Provider<TransferDao> transferDaoProvider;

  private final Provider<TransfertypeTransferconfirmationtypeDao> transferconfirmtypeDaoProvider;

  private final Provider<DailyClosingRepository> dailyClosingRepositoryProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<TransferHelper> transferHelperProvider;

  private final Provider<HashDao> hashDaoProvider;

  private final Provider<TourstopDao> tourstopDaoProvider;

  /**
   * Private, so instances come only from create, which keeps the argument order in one place.
   */
  private TransferRepository_Factory(Provider<TransferDao> transferDaoProvider,
      Provider<TransfertypeTransferconfirmationtypeDao> transferconfirmtypeDaoProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<BoothDao> boothDaoProvider, Provider<TransferHelper> transferHelperProvider,
      Provider<HashDao> hashDaoProvider, Provider<TourstopDao> tourstopDaoProvider) {
    this.transferDaoProvider = transferDaoProvider;
    this.transferconfirmtypeDaoProvider = transferconfirmtypeDaoProvider;
    this.dailyClosingRepositoryProvider = dailyClosingRepositoryProvider;
    this.boothDaoProvider = boothDaoProvider;
    this.transferHelperProvider = transferHelperProvider;
    this.hashDaoProvider = hashDaoProvider;
    this.tourstopDaoProvider = tourstopDaoProvider;
  }

  @Override
  public TransferRepository get() {
    // The argument order here must match newInstance, which in turn matches the constructor.
    // Swapping two arguments of the same type would still compile but wire the wrong dependency.
    return newInstance(transferDaoProvider.get(), transferconfirmtypeDaoProvider.get(), dailyClosingRepositoryProvider.get(), boothDaoProvider.get(), transferHelperProvider.get(), hashDaoProvider.get(), tourstopDaoProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor parameters and only stores them; no
   * provider is asked for a value until get runs.
   */
  public static TransferRepository_Factory create(Provider<TransferDao> transferDaoProvider,
      Provider<TransfertypeTransferconfirmationtypeDao> transferconfirmtypeDaoProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<BoothDao> boothDaoProvider, Provider<TransferHelper> transferHelperProvider,
      Provider<HashDao> hashDaoProvider, Provider<TourstopDao> tourstopDaoProvider) {
    return new TransferRepository_Factory(transferDaoProvider, transferconfirmtypeDaoProvider, dailyClosingRepositoryProvider, boothDaoProvider, transferHelperProvider, hashDaoProvider, tourstopDaoProvider);
  }

  /**
   * Lets callers that already hold every dependency build the repository without providers; it
   * passes them to the constructor unchanged and in order.
   */
  public static TransferRepository newInstance(TransferDao transferDao,
      TransfertypeTransferconfirmationtypeDao transferconfirmtypeDao,
      DailyClosingRepository dailyClosingRepository, BoothDao boothDao,
      TransferHelper transferHelper, HashDao hashDao, TourstopDao tourstopDao) {
    return new TransferRepository(transferDao, transferconfirmtypeDao, dailyClosingRepository, boothDao, transferHelper, hashDao, tourstopDao);
  }
}
