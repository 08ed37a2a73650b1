/*
 * Turns a SafebagprotocolDao into a SafebagprotocolRepository. get() asks its provider for the
 * DAO, then delegates to AppModule.providesSafebagRepository and checks for null. Whether two
 * get() calls share a DAO or repository depends on the wired provider and the module, not on this
 * class, which holds no instance of either.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSafebagRepositoryFactory implements Factory<SafebagprotocolRepository> {
  private final AppModule module;

  private final Provider<SafebagprotocolDao> safebagprotocolDaoProvider;

  private AppModule_ProvidesSafebagRepositoryFactory(AppModule module,
      Provider<SafebagprotocolDao> safebagprotocolDaoProvider) {
    this.module = module;
    this.safebagprotocolDaoProvider = safebagprotocolDaoProvider;
  }

  @Override
  public SafebagprotocolRepository get() {
    return providesSafebagRepository(module, safebagprotocolDaoProvider.get());
  }

  public static AppModule_ProvidesSafebagRepositoryFactory create(AppModule module,
      Provider<SafebagprotocolDao> safebagprotocolDaoProvider) {
    return new AppModule_ProvidesSafebagRepositoryFactory(module, safebagprotocolDaoProvider);
  }

  public static SafebagprotocolRepository providesSafebagRepository(AppModule module,
      SafebagprotocolDao safebagprotocolDao) {
    // Null from the module becomes NullPointerException, so get() either returns a repository or
    // throws.
    return Preconditions.checkNotNullFromProvides(module.providesSafebagRepository(safebagprotocolDao));
  }
}
