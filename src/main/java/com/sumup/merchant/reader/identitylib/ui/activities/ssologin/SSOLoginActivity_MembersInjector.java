/*
 * Fills the eight injected fields of SSOLoginActivity from Dagger providers. The component builds
 * one injector through create or the constructor, which keeps the providers. Each injectMembers
 * call asks every provider for a value and writes it through the matching static setter. Whether a
 * call yields a fresh object or a shared one is decided by how each type is bound, not here. The
 * static setters are public, so a single field can also be set without an injector instance, for
 * example in a test.
 */
package com.sumup.merchant.reader.identitylib.ui.activities.ssologin;

import com.sumup.base.common.location.LocationManager;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider;
import com.sumup.merchant.reader.api.ReaderAffiliateHelper;
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSOLoginActivity_MembersInjector implements MembersInjector<SSOLoginActivity> {
  /**
   * One provider per injected field. The constructor stores them unchanged and nothing here checks
   * them for null, so a null provider fails only when injectMembers calls get.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  /**
   * Holds a Provider of ResourceProvider despite its name; loginIntentProvider and
   * authRequestProvider below follow the same pattern.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SSOLoginViewModel.Factory> viewModelFactoryProvider;

  private final Provider<LoginIntentProvider> loginIntentProvider;

  private final Provider<ReaderAffiliateHelper> readerAffiliateHelperProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  private final Provider<AuthRequestProvider> authRequestProvider;

  /**
   * Parameter order matches create. Swapping two would not compile, since each Provider's type
   * argument differs.
   */
  public SSOLoginActivity_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SSOLoginViewModel.Factory> viewModelFactoryProvider,
      Provider<LoginIntentProvider> loginIntentProvider,
      Provider<ReaderAffiliateHelper> readerAffiliateHelperProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<AuthRequestProvider> authRequestProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginIntentProvider = loginIntentProvider;
    this.readerAffiliateHelperProvider = readerAffiliateHelperProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.authRequestProvider = authRequestProvider;
  }

  /**
   * Static factory used in place of the constructor; it adds nothing but the allocation.
   */
  public static MembersInjector<SSOLoginActivity> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SSOLoginViewModel.Factory> viewModelFactoryProvider,
      Provider<LoginIntentProvider> loginIntentProvider,
      Provider<ReaderAffiliateHelper> readerAffiliateHelperProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<AuthRequestProvider> authRequestProvider) {
    return new SSOLoginActivity_MembersInjector(locationManagerProvider, permissionUtilsProvider, resourceProvider, viewModelFactoryProvider, loginIntentProvider, readerAffiliateHelperProvider, eventBusWrapperProvider, authRequestProvider);
  }

  /**
   * Assigns the fields in declaration order, calling get on each provider once per call. Injecting
   * the same activity twice replaces every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SSOLoginActivity instance) {
    injectLocationManager(instance, locationManagerProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginIntentProvider(instance, loginIntentProvider.get());
    injectReaderAffiliateHelper(instance, readerAffiliateHelperProvider.get());
    injectEventBusWrapper(instance, eventBusWrapperProvider.get());
    injectAuthRequestProvider(instance, authRequestProvider.get());
  }

  /**
   * Writes the property's backing field directly, without a null check. Passing null leaves the
   * lateinit property uninitialised as far as Kotlin is concerned, so reading it throws.
   */
  public static void injectLocationManager(SSOLoginActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectPermissionUtils(SSOLoginActivity instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectResourceProvider(SSOLoginActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectViewModelFactory(SSOLoginActivity instance,
      SSOLoginViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoginIntentProvider(SSOLoginActivity instance,
      LoginIntentProvider loginIntentProvider) {
    instance.loginIntentProvider = loginIntentProvider;
  }

  public static void injectReaderAffiliateHelper(SSOLoginActivity instance,
      ReaderAffiliateHelper readerAffiliateHelper) {
    instance.readerAffiliateHelper = readerAffiliateHelper;
  }

  public static void injectEventBusWrapper(SSOLoginActivity instance,
      EventBusWrapper eventBusWrapper) {
    instance.eventBusWrapper = eventBusWrapper;
  }

  public static void injectAuthRequestProvider(SSOLoginActivity instance,
      AuthRequestProvider authRequestProvider) {
    instance.authRequestProvider = authRequestProvider;
  }
}
