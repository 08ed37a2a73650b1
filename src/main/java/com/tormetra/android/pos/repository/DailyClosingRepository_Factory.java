/*
 * Dagger factory for DailyClosingRepository, holding providers for its five DAOs and the cashbook
 * repository. create() stores them, and get() resolves all six in constructor order and passes
 * them to newInstance(). newInstance() calls the constructor directly, which also serves callers
 * that already hold the dependencies.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.DailyClosingDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyClosingRepository_Factory implements Factory<DailyClosingRepository> {
  // Providers stay unresolved until get(), so building the factory creates no DAO.
  private final Provider<DailyClosingDao> dailyClosingDaoProvider;

  private final Provider<TransferDao> transferDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<CashtransitDao> cashtransitDaoProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<WorkflowlogDao> workflowlogDaoProvider;

  private DailyClosingRepository_Factory(Provider<DailyClosingDao> dailyClosingDaoProvider,
      Provider<TransferDao> transferDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowlogDao> workflowlogDaoProvider) {
    this.dailyClosingDaoProvider = dailyClosingDaoProvider;
    this.transferDaoProvider = transferDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.cashtransitDaoProvider = cashtransitDaoProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.workflowlogDaoProvider = workflowlogDaoProvider;
  }

  @Override
  public DailyClosingRepository get() {
    // Every call builds a new DailyClosingRepository from whatever the six providers return at
    // that moment.
    return newInstance(dailyClosingDaoProvider.get(), transferDaoProvider.get(), settingsDaoProvider.get(), cashtransitDaoProvider.get(), cashbookRepositoryProvider.get(), workflowlogDaoProvider.get());
  }

  // Parameter order mirrors the repository constructor, and the providers are kept as given.
  public static DailyClosingRepository_Factory create(
      Provider<DailyClosingDao> dailyClosingDaoProvider,
      Provider<TransferDao> transferDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<WorkflowlogDao> workflowlogDaoProvider) {
    return new DailyClosingRepository_Factory(dailyClosingDaoProvider, transferDaoProvider, settingsDaoProvider, cashtransitDaoProvider, cashbookRepositoryProvider, workflowlogDaoProvider);
  }

  // Every parameter has a distinct type, so a change to the constructor's parameter order shows up
  // as a compile error here.
  public static DailyClosingRepository newInstance(DailyClosingDao dailyClosingDao,
      TransferDao transferDao, SettingsDao settingsDao, CashtransitDao cashtransitDao,
      CashbookRepository cashbookRepository, WorkflowlogDao workflowlogDao) {
    return new DailyClosingRepository(dailyClosingDao, transferDao, settingsDao, cashtransitDao, cashbookRepository, workflowlogDao);
  }
}
