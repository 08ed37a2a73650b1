/*
 * Supplies a DailyClosingRepository that AppModule.providesDailyClosingRepository assembles from
 * five DAOs (DailyClosingDao, TransferDao, SettingsDao, CashtransitDao and WorkflowlogDao) plus a
 * CashbookRepository. The factory keeps one provider per dependency. get resolves all six in that
 * fixed order and passes them on through the static providesDailyClosingRepository. That method is
 * the single place where a null result from the module is rejected.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.DailyClosingDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDailyClosingRepositoryFactory implements Factory<DailyClosingRepository> {
  private final AppModule module;

  private final Provider<DailyClosingDao> dailyClosingDaoProvider;

  private final Provider<TransferDao> transferDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<CashtransitDao> cashtransitDaoProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<WorkflowlogDao> workflowlogDaoProvider;

  /**
   * All six provider types differ, so passing them in the wrong order fails to compile rather than
   * mixing up dependencies.
   */
  private AppModule_ProvidesDailyClosingRepositoryFactory(AppModule module,
      Provider<DailyClosingDao> dailyClosingDaoProvider,
      Provider<TransferDao> transferDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowlogDao> workflowlogDaoProvider) {
    this.module = module;
    this.dailyClosingDaoProvider = dailyClosingDaoProvider;
    this.transferDaoProvider = transferDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.cashtransitDaoProvider = cashtransitDaoProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.workflowlogDaoProvider = workflowlogDaoProvider;
  }

  @Override
  public DailyClosingRepository get() {
    // Arguments are evaluated left to right, so the DailyClosingDao is requested first and the
    // WorkflowlogDao last. If one provider throws, the later ones are never asked and the module
    // is not called.
    return providesDailyClosingRepository(module, dailyClosingDaoProvider.get(), transferDaoProvider.get(), settingsDaoProvider.get(), cashtransitDaoProvider.get(), cashbookRepositoryProvider.get(), workflowlogDaoProvider.get());
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static AppModule_ProvidesDailyClosingRepositoryFactory create(AppModule module,
      Provider<DailyClosingDao> dailyClosingDaoProvider,
      Provider<TransferDao> transferDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowlogDao> workflowlogDaoProvider) {
    return new AppModule_ProvidesDailyClosingRepositoryFactory(module, dailyClosingDaoProvider, transferDaoProvider, settingsDaoProvider, cashtransitDaoProvider, cashbookRepositoryProvider, workflowlogDaoProvider);
  }

  public static DailyClosingRepository providesDailyClosingRepository(AppModule instance,
      DailyClosingDao dailyClosingDao, TransferDao transferDao, SettingsDao settingsDao,
      CashtransitDao cashtransitDao, CashbookRepository cashbookRepository,
      WorkflowlogDao workflowlogDao) {
    // Throws NullPointerException if the module returns null, so a missing repository fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesDailyClosingRepository(dailyClosingDao, transferDao, settingsDao, cashtransitDao, cashbookRepository, workflowlogDao));
  }
}
