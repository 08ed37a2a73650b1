/*
 * Fills ReaderModuleCoreState's three @Inject fields from one Provider each. injectMembers calls
 * every provider's get() in field order (config, logout utils, environment handler) and hands each
 * result to a static setter that writes the package-private field directly. The constructor and
 * create only store the providers, so nothing is requested before injectMembers.
 */
package com.sumup.merchant.reader;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.merchant.reader.util.LogoutReaderUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderModuleCoreState_MembersInjector implements MembersInjector<ReaderModuleCoreState> {
  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<LogoutReaderUtils> mLogoutReaderUtilsProvider;

  private final Provider<EnvironmentHandler> mEnvironmentHandlerProvider;

  public ReaderModuleCoreState_MembersInjector(Provider<ConfigProvider> mConfigProvider,
      Provider<LogoutReaderUtils> mLogoutReaderUtilsProvider,
      Provider<EnvironmentHandler> mEnvironmentHandlerProvider) {
    this.mConfigProvider = mConfigProvider;
    this.mLogoutReaderUtilsProvider = mLogoutReaderUtilsProvider;
    this.mEnvironmentHandlerProvider = mEnvironmentHandlerProvider;
  }

  public static MembersInjector<ReaderModuleCoreState> create(
      Provider<ConfigProvider> mConfigProvider,
      Provider<LogoutReaderUtils> mLogoutReaderUtilsProvider,
      Provider<EnvironmentHandler> mEnvironmentHandlerProvider) {
    return new ReaderModuleCoreState_MembersInjector(mConfigProvider, mLogoutReaderUtilsProvider, mEnvironmentHandlerProvider);
  }

  @Override
  public void injectMembers(ReaderModuleCoreState instance) {
    // Each injection asks the providers again, so whether repeated injections share instances
    // depends on each binding's scope.
    injectMConfigProvider(instance, mConfigProvider.get());
    injectMLogoutReaderUtilsProvider(instance, mLogoutReaderUtilsProvider.get());
    injectMEnvironmentHandler(instance, mEnvironmentHandlerProvider.get());
  }

  /**
   * The static setters let one field be set without a provider. They work only because the field
   * is package-private and this class is in the same package.
   */
  public static void injectMConfigProvider(ReaderModuleCoreState instance,
      ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }

  public static void injectMLogoutReaderUtilsProvider(ReaderModuleCoreState instance,
      LogoutReaderUtils mLogoutReaderUtilsProvider) {
    instance.mLogoutReaderUtilsProvider = mLogoutReaderUtilsProvider;
  }

  public static void injectMEnvironmentHandler(ReaderModuleCoreState instance,
      EnvironmentHandler mEnvironmentHandler) {
    instance.mEnvironmentHandler = mEnvironmentHandler;
  }
}
