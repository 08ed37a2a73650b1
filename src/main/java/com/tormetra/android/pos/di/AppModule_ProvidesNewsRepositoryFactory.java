/*
 * Yields a NewsRepository for Dagger: get pulls a NewsDao from its provider and hands it to
 * AppModule.providesNewsRepository, whose result is checked for null before it is returned.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.NewsDao;
import com.tormetra.android.pos.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesNewsRepositoryFactory implements Factory<NewsRepository> {
  private final AppModule module;

  private final Provider<NewsDao> newsDaoProvider;

  private AppModule_ProvidesNewsRepositoryFactory(AppModule module,
      Provider<NewsDao> newsDaoProvider) {
    this.module = module;
    this.newsDaoProvider = newsDaoProvider;
  }

  @Override
  public NewsRepository get() {
    return providesNewsRepository(module, newsDaoProvider.get());
  }

  public static AppModule_ProvidesNewsRepositoryFactory create(AppModule module,
      Provider<NewsDao> newsDaoProvider) {
    return new AppModule_ProvidesNewsRepositoryFactory(module, newsDaoProvider);
  }

  /**
   * Usable without a factory instance when a NewsDao is already at hand; a null return from the
   * module raises a NullPointerException instead of being passed on.
   */
  public static NewsRepository providesNewsRepository(AppModule module, NewsDao newsDao) {
    return Preconditions.checkNotNullFromProvides(module.providesNewsRepository(newsDao));
  }
}
