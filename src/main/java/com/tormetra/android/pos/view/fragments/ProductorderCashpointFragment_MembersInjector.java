/*
 * Injects ten dependencies into the fields of a ProductorderCashpointFragment as a Dagger
 * MembersInjector. create stores one Provider per dependency. Each injectMembers call then asks
 * every provider for a value with get() and passes it to the matching static inject method, which
 * assigns it to the fragment's field. The static methods can also be called alone to set a single
 * field to a given value. The class holds no state beyond the ten providers, which are fixed at
 * construction.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The class is final and can only be built through create, because the constructor is private; it
 * serves exactly the ProductorderCashpointFragment type.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductorderCashpointFragment_MembersInjector implements MembersInjector<ProductorderCashpointFragment> {
  // Providers are stored instead of ready instances, so each value is fetched at injection time,
  // once per field on every injectMembers call.
  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<WeighRepository> weighRepositoryProvider;

  // The constructor only copies the references and checks none of them for null, so a null
  // provider shows up later, as a NullPointerException inside injectMembers.
  private ProductorderCashpointFragment_MembersInjector(Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WeighRepository> weighRepositoryProvider) {
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.weighRepositoryProvider = weighRepositoryProvider;
  }

  // All ten parameters have distinct types, so passing them in the wrong order fails to compile
  // instead of wiring the wrong dependency into a field.
  public static MembersInjector<ProductorderCashpointFragment> create(
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WeighRepository> weighRepositoryProvider) {
    return new ProductorderCashpointFragment_MembersInjector(productorderRepositoryProvider, productviewRepositoryProvider, personMobileRepositoryProvider, cashbookRepositoryProvider, settingsDaoProvider, sessionControllerProvider, preferencesRepositoryProvider, newsRepositoryProvider, licenceRepositoryProvider, weighRepositoryProvider);
  }

  // Each field is set from a fresh get() call on its provider, and whether that yields a shared or
  // a new object depends on how the provider is bound. A null instance throws a
  // NullPointerException at the first assignment, before any later provider is asked.
  @Override
  public void injectMembers(ProductorderCashpointFragment instance) {
    // Fields are filled in this fixed order. If one provider's get() throws, the fields above it
    // are already set and the fields below it keep their previous values.
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectSessionController(instance, sessionControllerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectWeighRepository(instance, weighRepositoryProvider.get());
  }

  // The annotation records the fully qualified field that this method writes, so it must be
  // updated together with the field if the field is renamed.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.productorderRepository")
  public static void injectProductorderRepository(ProductorderCashpointFragment instance, ProductorderRepository productorderRepository) {
    // This is a direct field write, so the fragment's field must not be private; it is reachable
    // here because the fragment sits in the same package. A null value is stored as given.
    instance.productorderRepository = productorderRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.productviewRepository")
  public static void injectProductviewRepository(ProductorderCashpointFragment instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.personMobileRepository")
  public static void injectPersonMobileRepository(ProductorderCashpointFragment instance, PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.cashbookRepository")
  public static void injectCashbookRepository(ProductorderCashpointFragment instance, CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.settingsDao")
  public static void injectSettingsDao(ProductorderCashpointFragment instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.sessionController")
  public static void injectSessionController(ProductorderCashpointFragment instance, WibaseMultiSessionController sessionController) {
    instance.sessionController = sessionController;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.preferencesRepository")
  public static void injectPreferencesRepository(ProductorderCashpointFragment instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.newsRepository")
  public static void injectNewsRepository(ProductorderCashpointFragment instance, NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.licenceRepository")
  public static void injectLicenceRepository(ProductorderCashpointFragment instance, LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  // This is the last field in the order of injectMembers, and like the others it overwrites any
  // value the fragment already held in that field.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderCashpointFragment.weighRepository")
  public static void injectWeighRepository(ProductorderCashpointFragment instance, WeighRepository weighRepository) {
    instance.weighRepository = weighRepository;
  }
}
