/*
 * Supplies a ChangePriceEventRepository that AppModule builds from a ChangePriceEventDao. get
 * pulls the DAO from its provider and passes it through the static
 * providesChangePriceEventRepository, which rejects a null result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ChangePriceEventDao;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesChangePriceEventRepositoryFactory implements Factory<ChangePriceEventRepository> {
  private final AppModule module;

  private final Provider<ChangePriceEventDao> changePriceEventDaoProvider;

  private AppModule_ProvidesChangePriceEventRepositoryFactory(AppModule module,
      Provider<ChangePriceEventDao> changePriceEventDaoProvider) {
    this.module = module;
    this.changePriceEventDaoProvider = changePriceEventDaoProvider;
  }

  @Override
  public ChangePriceEventRepository get() {
    // No result is stored, so each get call makes AppModule build the repository again from a
    // newly requested DAO.
    return providesChangePriceEventRepository(module, changePriceEventDaoProvider.get());
  }

  /**
   * This is the only public way to build the factory, because the constructor is private; it
   * stores the module and provider without calling either.
   */
  public static AppModule_ProvidesChangePriceEventRepositoryFactory create(AppModule module,
      Provider<ChangePriceEventDao> changePriceEventDaoProvider) {
    return new AppModule_ProvidesChangePriceEventRepositoryFactory(module, changePriceEventDaoProvider);
  }

  public static ChangePriceEventRepository providesChangePriceEventRepository(AppModule instance,
      ChangePriceEventDao changePriceEventDao) {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesChangePriceEventRepository(changePriceEventDao));
  }
}
