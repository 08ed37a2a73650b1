/*
 * Sets four dependencies on an existing BluetoothSetupInstructionsFragment by writing its fields.
 * The constructor or create() stores four providers. injectMembers draws one value from each in
 * turn and passes it to the matching static setter, which assigns one field. It follows the same
 * pattern as the reset instructions injector, but with the setup UI model use case in place of the
 * reset one.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.util.WebUtil;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothSetupInstructionsUiModelUseCase;
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the setup fragment's four fields. It takes no marketing name use case, unlike the reset
 * instructions injector.
 */
public final class BluetoothSetupInstructionsFragment_MembersInjector implements MembersInjector<BluetoothSetupInstructionsFragment> {
  /**
   * Providers are kept rather than values, so each injected fragment gets whatever the providers
   * hand out at injection time. All four are final and set once in the constructor.
   */
  private final Provider<WebUtil> webUtilProvider;

  private final Provider<ConfigProvider> appConfigProvider;

  private final Provider<GetBluetoothSetupInstructionsUiModelUseCase> getBluetoothSetupInstructionsUiModelUseCaseProvider;

  private final Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider;

  public BluetoothSetupInstructionsFragment_MembersInjector(Provider<WebUtil> webUtilProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<GetBluetoothSetupInstructionsUiModelUseCase> getBluetoothSetupInstructionsUiModelUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider) {
    this.webUtilProvider = webUtilProvider;
    this.appConfigProvider = appConfigProvider;
    this.getBluetoothSetupInstructionsUiModelUseCaseProvider = getBluetoothSetupInstructionsUiModelUseCaseProvider;
    this.getBaseSupportUrlByCountryUseCaseProvider = getBaseSupportUrlByCountryUseCaseProvider;
  }

  /**
   * Each call builds a new injector from the given providers without resolving any of them.
   */
  public static MembersInjector<BluetoothSetupInstructionsFragment> create(
      Provider<WebUtil> webUtilProvider, Provider<ConfigProvider> appConfigProvider,
      Provider<GetBluetoothSetupInstructionsUiModelUseCase> getBluetoothSetupInstructionsUiModelUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider) {
    return new BluetoothSetupInstructionsFragment_MembersInjector(webUtilProvider, appConfigProvider, getBluetoothSetupInstructionsUiModelUseCaseProvider, getBaseSupportUrlByCountryUseCaseProvider);
  }

  /**
   * Reinjecting the same fragment overwrites all four fields with new provider values. A null
   * fragment makes injectWebUtil throw a NullPointerException after webUtilProvider.get() has run,
   * before any field is written.
   */
  @Override
  public void injectMembers(BluetoothSetupInstructionsFragment instance) {
    // Each provider is resolved once for each injected fragment; the value stays in the field for
    // that fragment's lifetime.
    injectWebUtil(instance, webUtilProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectGetBluetoothSetupInstructionsUiModelUseCase(instance, getBluetoothSetupInstructionsUiModelUseCaseProvider.get());
    // If a provider throws, the fields set before it keep their new values and the ones after it
    // are left untouched.
    injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCaseProvider.get());
  }

  /**
   * Direct field writes, so these fields must stay non-private and reachable from this package.
   */
  public static void injectWebUtil(BluetoothSetupInstructionsFragment instance, WebUtil webUtil) {
    // The argument is stored without a null check and replaces any earlier value.
    instance.webUtil = webUtil;
  }

  public static void injectAppConfigProvider(BluetoothSetupInstructionsFragment instance,
      ConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectGetBluetoothSetupInstructionsUiModelUseCase(
      BluetoothSetupInstructionsFragment instance,
      GetBluetoothSetupInstructionsUiModelUseCase getBluetoothSetupInstructionsUiModelUseCase) {
    instance.getBluetoothSetupInstructionsUiModelUseCase = getBluetoothSetupInstructionsUiModelUseCase;
  }

  public static void injectGetBaseSupportUrlByCountryUseCase(
      BluetoothSetupInstructionsFragment instance,
      GetBaseSupportUrlByCountryUseCase getBaseSupportUrlByCountryUseCase) {
    instance.getBaseSupportUrlByCountryUseCase = getBaseSupportUrlByCountryUseCase;
  }
}
