/*
 * A Dagger Factory that supplies a CancellationreasonRepository. It depends on a
 * CancellationreasonDao, which another factory may provide. get() fetches that DAO from
 * cancellationreasonDaoProvider and passes it to AppModule.providesCancellationreasonRepository.
 * No result is cached here, so each call reaches the module again. The private constructor leaves
 * create as the only entry point.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CancellationreasonDao;
import com.tormetra.android.pos.repository.CancellationreasonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCancellationreasonRepositoryFactory implements Factory<CancellationreasonRepository> {
  private final AppModule module;

  private final Provider<CancellationreasonDao> cancellationreasonDaoProvider;

  private AppModule_ProvidesCancellationreasonRepositoryFactory(AppModule module, Provider<CancellationreasonDao> cancellationreasonDaoProvider) {
    this.module = module;
    this.cancellationreasonDaoProvider = cancellationreasonDaoProvider;
  }

  @Override
  public CancellationreasonRepository get() {
    // The DAO is resolved from its provider on each request, not when this factory is built.
    return
        providesCancellationreasonRepository(module, cancellationreasonDaoProvider.get());
  }

  public static AppModule_ProvidesCancellationreasonRepositoryFactory create(AppModule module, Provider<CancellationreasonDao> cancellationreasonDaoProvider) {
    // The caller supplies the module and the DAO provider. Nothing is resolved until get() runs.
    return new AppModule_ProvidesCancellationreasonRepositoryFactory(module, cancellationreasonDaoProvider);
  }

  /** Proxies {@link AppModule#providesCancellationreasonRepository(CancellationreasonDao)}. */
  public static CancellationreasonRepository providesCancellationreasonRepository(
      AppModule instance, CancellationreasonDao cancellationreasonDao) {
    // A null repository from the module triggers a NullPointerException instead of reaching
    // callers.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesCancellationreasonRepository(cancellationreasonDao));
  }
}
