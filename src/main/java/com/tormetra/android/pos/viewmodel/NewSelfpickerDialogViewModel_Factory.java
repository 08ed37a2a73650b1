/*
 * Creates a NewSelfpickerDialogViewModel in two steps. The constructor receives the application,
 * the weigh repository and the selfpicker repository, and only afterwards is the preferences
 * repository written into its field by the members injector. Each get() asks every provider again
 * and returns a new instance. create wraps the providers, and newInstance runs just the
 * constructor.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.scale.WeighRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: builds the view model from its constructor arguments and then sets its injected fields.
 */
public final class NewSelfpickerDialogViewModel_Factory implements Factory<NewSelfpickerDialogViewModel> {
  /**
   * The factory holds providers, not values, so each get() takes whatever the providers return at
   * that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<WeighRepository> weighRepositoryProvider;

  private final Provider<SelfpickerRepository> selfpickerRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private; instances come only from create.
   */
  private NewSelfpickerDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WeighRepository> weighRepositoryProvider,
      Provider<SelfpickerRepository> selfpickerRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weighRepositoryProvider = weighRepositoryProvider;
    this.selfpickerRepositoryProvider = selfpickerRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public NewSelfpickerDialogViewModel get() {
    // While the constructor runs, preferencesRepository is still null, because injection happens
    // only after construction returns.
    NewSelfpickerDialogViewModel instance = newInstance(applicationProvider.get(), weighRepositoryProvider.get(), selfpickerRepositoryProvider.get());
    NewSelfpickerDialogViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    return instance;
  }

  public static NewSelfpickerDialogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WeighRepository> weighRepositoryProvider,
      Provider<SelfpickerRepository> selfpickerRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new NewSelfpickerDialogViewModel_Factory(applicationProvider, weighRepositoryProvider, selfpickerRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * A view model obtained here has no preferencesRepository set; the caller must inject it.
   */
  public static NewSelfpickerDialogViewModel newInstance(Application application, WeighRepository weighRepository, SelfpickerRepository selfpickerRepository) {
    return new NewSelfpickerDialogViewModel(application, weighRepository, selfpickerRepository);
  }
}
