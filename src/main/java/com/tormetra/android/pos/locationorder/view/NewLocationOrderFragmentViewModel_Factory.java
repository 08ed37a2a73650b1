/*
 * Builds NewLocationOrderFragmentViewModel instances for the dependency graph. It holds one
 * provider per injected field. get first calls the no-argument constructor and then fills the
 * seven fields through the view model's members injector, pulling a value from each provider on
 * every call. Because the constructor runs before any of these writes, the injected fields are
 * still null inside it. create is the only way to build the factory, and newInstance alone gives a
 * view model with no fields injected.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NewLocationOrderFragmentViewModel_Factory implements Factory<NewLocationOrderFragmentViewModel> {
  // One provider per @Inject field of the view model, in the same order as the fields.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  // Private, so factories come only from create.
  private NewLocationOrderFragmentViewModel_Factory(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider) {
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
  }

  @Override
  public NewLocationOrderFragmentViewModel get() {
    // Constructs first and injects afterwards, so nothing in the constructor can rely on the
    // repositories.
    NewLocationOrderFragmentViewModel instance = newInstance();
    // Uses one static inject method per field, in field declaration order.
    NewLocationOrderFragmentViewModel_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    NewLocationOrderFragmentViewModel_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NewLocationOrderFragmentViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    NewLocationOrderFragmentViewModel_MembersInjector.injectOrderingRepository(instance, orderingRepositoryProvider.get());
    NewLocationOrderFragmentViewModel_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NewLocationOrderFragmentViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NewLocationOrderFragmentViewModel_MembersInjector.injectBoothRepository(instance, boothRepositoryProvider.get());
    return instance;
  }

  public static NewLocationOrderFragmentViewModel_Factory create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider) {
    return new NewLocationOrderFragmentViewModel_Factory(packingunitRepositoryProvider, settingsDaoProvider, productviewRepositoryProvider, orderingRepositoryProvider, sessionControllerProvider, preferencesRepositoryProvider, boothRepositoryProvider);
  }

  // A plain constructor call with no injection, so all seven injected fields stay null.
  public static NewLocationOrderFragmentViewModel newInstance() {
    return new NewLocationOrderFragmentViewModel();
  }
}
