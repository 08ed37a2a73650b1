/*
 * A Dagger MembersInjector that fills the seven @Inject fields of WicashPrefereneceFragment.
 * create stores one Provider per field. injectMembers calls get on each provider and hands the
 * value to a static setter, which writes the field directly; this is why the fragment's fields are
 * not private. Each injection asks every provider once, in a fixed order: cashdesk, preferences,
 * cloud factory, licence, client, cashbook, then productorder.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

/**
 * QualifierMetadata without arguments records that none of the injected fields carries a
 * qualifier, so each dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WicashPrefereneceFragment_MembersInjector implements MembersInjector<WicashPrefereneceFragment> {
  // Providers are kept instead of instances, so values are fetched at injection time; whether get
  // returns a shared or a new object depends on the binding's scope.
  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<WicloudClientV2> clientV2Provider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  // Private, so instances come only from create; the parameter order here is the order create
  // passes them in.
  private WicashPrefereneceFragment_MembersInjector(
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WicloudClientV2> clientV2Provider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider) {
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.clientV2Provider = clientV2Provider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
  }

  @Override
  public void injectMembers(WicashPrefereneceFragment instance) {
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectWicloudApiServiceFactory(instance, wicloudApiServiceFactoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectClientV2(instance, clientV2Provider.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
  }

  // Arguments are positional, and each Provider has a different type argument, so passing two of
  // them in swapped order would fail to compile.
  public static MembersInjector<WicashPrefereneceFragment> create(
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WicloudClientV2> clientV2Provider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider) {
    return new WicashPrefereneceFragment_MembersInjector(cashdeskRepositoryProvider, preferencesRepositoryProvider, wicloudApiServiceFactoryProvider, licenceRepositoryProvider, clientV2Provider, cashbookRepositoryProvider, productorderRepositoryProvider);
  }

  // The annotation names the fully qualified field this setter writes; being static, the setter
  // can be called for any fragment instance without building an injector.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment.cashdeskRepository")
  public static void injectCashdeskRepository(WicashPrefereneceFragment instance,
      CashdeskRepository cashdeskRepository) {
    instance.cashdeskRepository = cashdeskRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment.preferencesRepository")
  public static void injectPreferencesRepository(WicashPrefereneceFragment instance,
      WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment.wicloudApiServiceFactory")
  public static void injectWicloudApiServiceFactory(WicashPrefereneceFragment instance,
      WicloudApiServiceFactory wicloudApiServiceFactory) {
    instance.wicloudApiServiceFactory = wicloudApiServiceFactory;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment.licenceRepository")
  public static void injectLicenceRepository(WicashPrefereneceFragment instance,
      LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  // clientV2 is injected like the others, even though the setup methods in the fragment do not
  // read it.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment.clientV2")
  public static void injectClientV2(WicashPrefereneceFragment instance, WicloudClientV2 clientV2) {
    instance.clientV2 = clientV2;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment.cashbookRepository")
  public static void injectCashbookRepository(WicashPrefereneceFragment instance,
      CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  // This is the last setter injectMembers calls.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.WicashPrefereneceFragment.productorderRepository")
  public static void injectProductorderRepository(WicashPrefereneceFragment instance,
      ProductorderRepository productorderRepository) {
    instance.productorderRepository = productorderRepository;
  }
}
