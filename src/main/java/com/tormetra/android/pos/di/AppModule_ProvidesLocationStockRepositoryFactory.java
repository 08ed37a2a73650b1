/*
 * Supplies a LocationStockRepository to Dagger's object graph. It pulls seven dependencies from
 * their providers and hands them to AppModule.providesLocationStockRepository. A component builds
 * one instance through create, then calls get whenever it needs a repository. get resolves each
 * dependency at that moment and forwards to the static providesLocationStockRepository, which code
 * that already holds the dependencies can also call directly. The factory keeps no result of its
 * own, so whether callers share one repository depends on how the component wraps this factory or
 * the providers it is given.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.LocationStockDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesLocationStockRepositoryFactory implements Factory<LocationStockRepository> {
  /**
   * The module whose provides method does the construction; it is stored as passed, with no null
   * check here.
   */
  private final AppModule module;

  private final Provider<LocationStockDao> locationStockDaoProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<ProductBaseunitDao> productBaseunitDaoProvider;

  private final Provider<TransferDao> transferDaoProvider;

  private final Provider<ShiftChangeDao> shiftChangeDaoProvider;

  private final Provider<TransferHelper> transferHelperProvider;

  private final Provider<DailyClosingRepository> dailyClosingRepositoryProvider;

  /**
   * Private, so instances come only from create; the seven providers are stored unchanged and only
   * queried later in get.
   */
  private AppModule_ProvidesLocationStockRepositoryFactory(AppModule module,
      Provider<LocationStockDao> locationStockDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductBaseunitDao> productBaseunitDaoProvider,
      Provider<TransferDao> transferDaoProvider, Provider<ShiftChangeDao> shiftChangeDaoProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider) {
    this.module = module;
    this.locationStockDaoProvider = locationStockDaoProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.productBaseunitDaoProvider = productBaseunitDaoProvider;
    this.transferDaoProvider = transferDaoProvider;
    this.shiftChangeDaoProvider = shiftChangeDaoProvider;
    this.transferHelperProvider = transferHelperProvider;
    this.dailyClosingRepositoryProvider = dailyClosingRepositoryProvider;
  }

  @Override
  public LocationStockRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order, from the location stock DAO through to the daily closing repository; if one throws,
    // the later ones are never queried and no repository is made.
    return providesLocationStockRepository(module, locationStockDaoProvider.get(), packingunitRepositoryProvider.get(), productBaseunitDaoProvider.get(), transferDaoProvider.get(), shiftChangeDaoProvider.get(), transferHelperProvider.get(), dailyClosingRepositoryProvider.get());
  }

  public static AppModule_ProvidesLocationStockRepositoryFactory create(AppModule module,
      Provider<LocationStockDao> locationStockDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductBaseunitDao> productBaseunitDaoProvider,
      Provider<TransferDao> transferDaoProvider, Provider<ShiftChangeDao> shiftChangeDaoProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider) {
    return new AppModule_ProvidesLocationStockRepositoryFactory(module, locationStockDaoProvider, packingunitRepositoryProvider, productBaseunitDaoProvider, transferDaoProvider, shiftChangeDaoProvider, transferHelperProvider, dailyClosingRepositoryProvider);
  }

  public static LocationStockRepository providesLocationStockRepository(AppModule module,
      LocationStockDao locationStockDao, PackingunitRepository packingunitRepository,
      ProductBaseunitDao productBaseunitDao, TransferDao transferDao,
      ShiftChangeDao shiftChangeDao, TransferHelper transferHelper,
      DailyClosingRepository dailyClosingRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // non-null result reaches every caller of get.
    return Preconditions.checkNotNullFromProvides(module.providesLocationStockRepository(locationStockDao, packingunitRepository, productBaseunitDao, transferDao, shiftChangeDao, transferHelper, dailyClosingRepository));
  }
}
