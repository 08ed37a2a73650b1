/*
 * Assembles a SelfpickerRepository from four dependencies: a SelfpickerDao, a SelfpickerpackDao, a
 * CustomerDao and a WicashPreferencesRepository, each held behind its own Provider. On get(), all
 * four are requested fresh and passed to AppModule.providesSelfpickerRepository, whose result is
 * checked for null. create() and the static provides method take their arguments in the order the
 * module method expects, and that order must stay aligned if the module signature changes.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.SelfpickerDao;
import com.tormetra.android.pos.dao.SelfpickerpackDao;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSelfpickerRepositoryFactory implements Factory<SelfpickerRepository> {
  private final AppModule module;

  private final Provider<SelfpickerDao> selfpickerDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<SelfpickerpackDao> selfpickerpackDaoProvider;

  private AppModule_ProvidesSelfpickerRepositoryFactory(AppModule module,
      Provider<SelfpickerDao> selfpickerDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<SelfpickerpackDao> selfpickerpackDaoProvider) {
    this.module = module;
    this.selfpickerDaoProvider = selfpickerDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.selfpickerpackDaoProvider = selfpickerpackDaoProvider;
  }

  @Override
  public SelfpickerRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in the order
    // selfpickerDao, preferences, customerDao, selfpickerpackDao. If one throws, the later ones
    // are not queried and the module method is not called.
    return providesSelfpickerRepository(module, selfpickerDaoProvider.get(), preferencesRepositoryProvider.get(), customerDaoProvider.get(), selfpickerpackDaoProvider.get());
  }

  public static AppModule_ProvidesSelfpickerRepositoryFactory create(AppModule module,
      Provider<SelfpickerDao> selfpickerDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<SelfpickerpackDao> selfpickerpackDaoProvider) {
    return new AppModule_ProvidesSelfpickerRepositoryFactory(module, selfpickerDaoProvider, preferencesRepositoryProvider, customerDaoProvider, selfpickerpackDaoProvider);
  }

  public static SelfpickerRepository providesSelfpickerRepository(AppModule module,
      SelfpickerDao selfpickerDao, WicashPreferencesRepository preferencesRepository,
      CustomerDao customerDao, SelfpickerpackDao selfpickerpackDao) {
    // A NullPointerException here means the module method returned null.
    return Preconditions.checkNotNullFromProvides(module.providesSelfpickerRepository(selfpickerDao, preferencesRepository, customerDao, selfpickerpackDao));
  }
}
