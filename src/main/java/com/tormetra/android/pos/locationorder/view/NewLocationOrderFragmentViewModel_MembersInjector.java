/*
 * Fills the seven dependency fields of a NewLocationOrderFragmentViewModel from Dagger providers.
 * The private constructor is reached only through create, which keeps one provider per dependency.
 * injectMembers then calls each provider's get() and passes the result to a static inject method
 * that writes the matching field directly on the instance. Because the fields are assigned from
 * this class, they cannot be private in the view model. The static inject methods also work alone
 * when only one field has to be set.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewLocationOrderFragmentViewModel_MembersInjector implements MembersInjector<NewLocationOrderFragmentViewModel> {
  // One provider per injected field; each is queried anew on every injectMembers call rather than
  // cached here.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  // Private so that instances come only from create; the argument order must match the order
  // create passes them in.
  private NewLocationOrderFragmentViewModel_MembersInjector(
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

  // Returns a fresh injector for the given providers; nothing is resolved until injectMembers
  // runs.
  public static MembersInjector<NewLocationOrderFragmentViewModel> create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider) {
    return new NewLocationOrderFragmentViewModel_MembersInjector(packingunitRepositoryProvider, settingsDaoProvider, productviewRepositoryProvider, orderingRepositoryProvider, sessionControllerProvider, preferencesRepositoryProvider, boothRepositoryProvider);
  }

  // Calls get() once per provider in declaration order, so a provider that throws leaves the later
  // fields unset. Calling this again on the same instance overwrites every field with newly
  // fetched values.
  @Override
  public void injectMembers(NewLocationOrderFragmentViewModel instance) {
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectOrderingRepository(instance, orderingRepositoryProvider.get());
    injectSessionController(instance, sessionControllerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
  }

  // Plain field assignment with no null check, so a null argument leaves the field null.
  public static void injectPackingunitRepository(NewLocationOrderFragmentViewModel instance,
      PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  public static void injectSettingsDao(NewLocationOrderFragmentViewModel instance,
      SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  public static void injectProductviewRepository(NewLocationOrderFragmentViewModel instance,
      ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  public static void injectOrderingRepository(NewLocationOrderFragmentViewModel instance,
      OrderingRepository orderingRepository) {
    instance.orderingRepository = orderingRepository;
  }

  public static void injectSessionController(NewLocationOrderFragmentViewModel instance,
      WibaseMultiSessionController sessionController) {
    instance.sessionController = sessionController;
  }

  public static void injectPreferencesRepository(NewLocationOrderFragmentViewModel instance,
      WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectBoothRepository(NewLocationOrderFragmentViewModel instance,
      BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }
}
