/*
 * Assembles a PreorderRepository from a preorder DAO and a preferences repository, both taken from
 * providers, through the shared AppModule. The preorder DAO provider is typed to the concrete
 * PreorderDaoImpl, so it must be bound to that class rather than to an interface.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PreorderDaoImpl;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPreorderRepositoryFactory implements Factory<PreorderRepository> {
  private final AppModule module;

  /**
   * Bound to the concrete DAO type, matching the parameter of the module's provides method.
   */
  private final Provider<PreorderDaoImpl> preorderDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private AppModule_ProvidesPreorderRepositoryFactory(AppModule module,
      Provider<PreorderDaoImpl> preorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.preorderDaoProvider = preorderDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PreorderRepository get() {
    // Both providers are queried on each call, the DAO before the preferences repository, before
    // the module builds the repository.
    return providesPreorderRepository(module, preorderDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvidesPreorderRepositoryFactory create(AppModule module,
      Provider<PreorderDaoImpl> preorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvidesPreorderRepositoryFactory(module, preorderDaoProvider, preferencesRepositoryProvider);
  }

  public static PreorderRepository providesPreorderRepository(AppModule instance,
      PreorderDaoImpl preorderDao, WicashPreferencesRepository preferencesRepository) {
    // Callers that already hold both dependencies can use this directly. A null repository from
    // the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPreorderRepository(preorderDao, preferencesRepository));
  }
}
