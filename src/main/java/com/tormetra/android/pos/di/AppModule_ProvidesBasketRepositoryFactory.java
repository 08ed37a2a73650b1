/*
 * A Dagger Factory that supplies a BasketRepository. It gets a PersonDao from personDaoProvider
 * and passes it to AppModule.providesBasketRepository. Each get() fetches the DAO and calls the
 * module method anew, with no caching here. The private constructor leaves create as the only way
 * to build the factory.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.repository.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesBasketRepositoryFactory implements Factory<BasketRepository> {
  private final AppModule module;

  private final Provider<PersonDao> personDaoProvider;

  private AppModule_ProvidesBasketRepositoryFactory(AppModule module, Provider<PersonDao> personDaoProvider) {
    this.module = module;
    this.personDaoProvider = personDaoProvider;
  }

  @Override
  public BasketRepository get() {
    // The PersonDao is fetched at call time, so each call gets whatever its provider yields then.
    return
        providesBasketRepository(module, personDaoProvider.get());
  }

  public static AppModule_ProvidesBasketRepositoryFactory create(AppModule module, Provider<PersonDao> personDaoProvider) {
    return new AppModule_ProvidesBasketRepositoryFactory(module, personDaoProvider);
  }

  /** Proxies {@link AppModule#providesBasketRepository(PersonDao)}. */
  public static BasketRepository providesBasketRepository(
      AppModule instance, PersonDao personDao) {
    // A null result from the module method raises a NullPointerException here instead of being
    // returned.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesBasketRepository(personDao));
  }
}
