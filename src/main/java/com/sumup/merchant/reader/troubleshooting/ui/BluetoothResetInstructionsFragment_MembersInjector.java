/*
 * Sets five dependencies on an existing BluetoothResetInstructionsFragment by writing its fields
 * rather than passing them to a constructor. The constructor or create() stores five providers.
 * injectMembers then draws one value from each provider in turn and hands it to the matching
 * static setter, which writes one field. The setters are public and static, so a single field can
 * also be set without going through any provider.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.util.WebUtil;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothResetInstructionsUiModelUseCase;
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase;
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields; each provider's get() is called on every injection, so
 * scoping decides whether instances are shared.
 */
public final class BluetoothResetInstructionsFragment_MembersInjector implements MembersInjector<BluetoothResetInstructionsFragment> {
  /**
   * These are kept as providers rather than values, so each injectMembers call draws its own
   * values. Being final, the five providers stay fixed for the injector's lifetime.
   */
  private final Provider<WebUtil> webUtilProvider;

  /**
   * This is a Dagger Provider of a ConfigProvider, named after the fragment field it fills. Its
   * get() yields the ConfigProvider itself, which is what reaches the fragment.
   */
  private final Provider<ConfigProvider> appConfigProvider;

  private final Provider<GetBluetoothResetInstructionsUiModelUseCase> getBluetoothResetInstructionsUiModelUseCaseProvider;

  private final Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider;

  private final Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public BluetoothResetInstructionsFragment_MembersInjector(Provider<WebUtil> webUtilProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<GetBluetoothResetInstructionsUiModelUseCase> getBluetoothResetInstructionsUiModelUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider) {
    this.webUtilProvider = webUtilProvider;
    this.appConfigProvider = appConfigProvider;
    this.getBluetoothResetInstructionsUiModelUseCaseProvider = getBluetoothResetInstructionsUiModelUseCaseProvider;
    this.getBaseSupportUrlByCountryUseCaseProvider = getBaseSupportUrlByCountryUseCaseProvider;
    this.getReaderMarketingNameUseCaseProvider = getReaderMarketingNameUseCaseProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface. The arguments go
   * to the constructor in the same order.
   */
  public static MembersInjector<BluetoothResetInstructionsFragment> create(
      Provider<WebUtil> webUtilProvider, Provider<ConfigProvider> appConfigProvider,
      Provider<GetBluetoothResetInstructionsUiModelUseCase> getBluetoothResetInstructionsUiModelUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider) {
    return new BluetoothResetInstructionsFragment_MembersInjector(webUtilProvider, appConfigProvider, getBluetoothResetInstructionsUiModelUseCaseProvider, getBaseSupportUrlByCountryUseCaseProvider, getReaderMarketingNameUseCaseProvider);
  }

  /**
   * Calling this twice on one fragment draws fresh values and overwrites every field. With a null
   * fragment, webUtilProvider.get() still runs, and then injectWebUtil fails with a
   * NullPointerException, so nothing is written.
   */
  @Override
  public void injectMembers(BluetoothResetInstructionsFragment instance) {
    // The fields are set one after another in this order, and none of them may be read before
    // injection finishes.
    injectWebUtil(instance, webUtilProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectGetBluetoothResetInstructionsUiModelUseCase(instance, getBluetoothResetInstructionsUiModelUseCaseProvider.get());
    injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCaseProvider.get());
    // The marketing name use case is the one dependency that the setup instructions injector does
    // not take.
    injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCaseProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must be visible from this
   * package and not private.
   */
  public static void injectWebUtil(BluetoothResetInstructionsFragment instance, WebUtil webUtil) {
    // No null check is made: whatever the provider returned, null included, is stored as is and
    // replaces any earlier value.
    instance.webUtil = webUtil;
  }

  public static void injectAppConfigProvider(BluetoothResetInstructionsFragment instance,
      ConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectGetBluetoothResetInstructionsUiModelUseCase(
      BluetoothResetInstructionsFragment instance,
      GetBluetoothResetInstructionsUiModelUseCase getBluetoothResetInstructionsUiModelUseCase) {
    instance.getBluetoothResetInstructionsUiModelUseCase = getBluetoothResetInstructionsUiModelUseCase;
  }

  public static void injectGetBaseSupportUrlByCountryUseCase(
      BluetoothResetInstructionsFragment instance,
      GetBaseSupportUrlByCountryUseCase getBaseSupportUrlByCountryUseCase) {
    instance.getBaseSupportUrlByCountryUseCase = getBaseSupportUrlByCountryUseCase;
  }

  public static void injectGetReaderMarketingNameUseCase(
      BluetoothResetInstructionsFragment instance,
      GetReaderMarketingNameUseCase getReaderMarketingNameUseCase) {
    instance.getReaderMarketingNameUseCase = getReaderMarketingNameUseCase;
  }
}
