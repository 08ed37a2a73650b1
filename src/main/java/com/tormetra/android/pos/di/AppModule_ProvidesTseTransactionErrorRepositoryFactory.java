/*
 * Turns a TseTransactionErrorDao into a TseTransactionErrorRepository through
 * AppModule.providesTseTransactionErrorRepository. get() resolves the DAO from daoProvider on
 * every call and then delegates to the static method, which callers that already hold a DAO can
 * also use.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionErrorDao;
import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionErrorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTseTransactionErrorRepositoryFactory implements Factory<TseTransactionErrorRepository> {
  private final AppModule module;

  // Holds the provider rather than the DAO, so creating this factory does not resolve the DAO or
  // the database helper behind it.
  private final Provider<TseTransactionErrorDao> daoProvider;

  private AppModule_ProvidesTseTransactionErrorRepositoryFactory(AppModule module,
      Provider<TseTransactionErrorDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public TseTransactionErrorRepository get() {
    return providesTseTransactionErrorRepository(module, daoProvider.get());
  }

  public static AppModule_ProvidesTseTransactionErrorRepositoryFactory create(AppModule module,
      Provider<TseTransactionErrorDao> daoProvider) {
    return new AppModule_ProvidesTseTransactionErrorRepositoryFactory(module, daoProvider);
  }

  public static TseTransactionErrorRepository providesTseTransactionErrorRepository(AppModule instance,
      TseTransactionErrorDao dao) {
    // A null repository from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTseTransactionErrorRepository(dao));
  }
}
