/*
 * Dagger factory that stores one Provider per constructor dependency of the preorder dialog view
 * model. On each get it resolves every provider at that moment and passes the results to
 * newInstance, which calls the constructor. create only bundles the providers and is the sole way
 * to obtain a factory, because the constructor is private.
 */
package com.tormetra.android.pos.preorder;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreatePreorderDialogFragmentViewModel_Factory implements Factory<CreatePreorderDialogFragmentViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PreorderRepository> preorderRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * Private, so instances come only from create; the provider order matches the view model's
   * constructor.
   */
  private CreatePreorderDialogFragmentViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.preorderRepositoryProvider = preorderRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  /**
   * Each call resolves every provider again and builds a new view model. Whether the dependencies
   * are shared depends on each provider's own scope.
   */
  @Override
  public CreatePreorderDialogFragmentViewModel get() {
    return newInstance(locationRepositoryProvider.get(), preferencesRepositoryProvider.get(), preorderRepositoryProvider.get(), sessionControllerProvider.get(), boothRepositoryProvider.get(), settingsDaoProvider.get());
  }

  public static CreatePreorderDialogFragmentViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PreorderRepository> preorderRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<BoothRepository> boothRepositoryProvider, Provider<SettingsDao> settingsDaoProvider) {
    return new CreatePreorderDialogFragmentViewModel_Factory(locationRepositoryProvider, preferencesRepositoryProvider, preorderRepositoryProvider, sessionControllerProvider, boothRepositoryProvider, settingsDaoProvider);
  }

  /**
   * Builds the view model straight from ready-made dependencies without going through providers.
   * The argument order must follow the view model constructor.
   */
  public static CreatePreorderDialogFragmentViewModel newInstance(
      LocationRepository locationRepository, WicashPreferencesRepository preferencesRepository,
      PreorderRepository preorderRepository, WibaseMultiSessionController sessionController,
      BoothRepository boothRepository, SettingsDao settingsDao) {
    return new CreatePreorderDialogFragmentViewModel(locationRepository, preferencesRepository, preorderRepository, sessionController, boothRepository, settingsDao);
  }
}
