/*
 * Turns a SyncConfDao into a SyncConfRepository through AppModule.providesSyncConfRepository.
 * get() draws the DAO from its provider on each call and returns the module's result unchanged
 * once it has passed the null check.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SyncConfDao;
import com.tormetra.android.pos.repository.SyncConfRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSyncConfRepositoryFactory implements Factory<SyncConfRepository> {
  private final AppModule module;

  // Stored as a Provider rather than a DAO, so the DAO is resolved only when get() runs, not when
  // this factory is created.
  private final Provider<SyncConfDao> syncConfDaoProvider;

  private AppModule_ProvidesSyncConfRepositoryFactory(AppModule module,
      Provider<SyncConfDao> syncConfDaoProvider) {
    this.module = module;
    this.syncConfDaoProvider = syncConfDaoProvider;
  }

  @Override
  public SyncConfRepository get() {
    return providesSyncConfRepository(module, syncConfDaoProvider.get());
  }

  public static AppModule_ProvidesSyncConfRepositoryFactory create(AppModule module,
      Provider<SyncConfDao> syncConfDaoProvider) {
    return new AppModule_ProvidesSyncConfRepositoryFactory(module, syncConfDaoProvider);
  }

  public static SyncConfRepository providesSyncConfRepository(AppModule instance,
      SyncConfDao syncConfDao) {
    // A null repository from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncConfRepository(syncConfDao));
  }
}
