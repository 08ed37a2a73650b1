/*
 * Dagger factory for NewsRepository: create wraps a NewsDao provider, and each get() takes the
 * current NewsDao from it and builds a new repository through newInstance, which calls the
 * constructor directly.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.NewsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<NewsDao> newsDaoProvider;

  private NewsRepository_Factory(Provider<NewsDao> newsDaoProvider) {
    this.newsDaoProvider = newsDaoProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(newsDaoProvider.get());
  }

  public static NewsRepository_Factory create(Provider<NewsDao> newsDaoProvider) {
    return new NewsRepository_Factory(newsDaoProvider);
  }

  public static NewsRepository newInstance(NewsDao newsDao) {
    return new NewsRepository(newsDao);
  }
}
