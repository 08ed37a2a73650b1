/*
 * Sets six dependency fields on a BtConnectionFailureFragment from six Provider objects handed to
 * the constructor or to create. injectMembers asks each provider for one value and passes it to a
 * matching static setter, which assigns the field on the fragment directly. The static setters are
 * public, so one field can be set on its own without the other providers, for example to place a
 * test double. Fields are written in the order of the calls in injectMembers. Nothing is read back
 * from the fragment.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.util.WebUtil;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtConnectionFailureUiModelUseCase;
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase;
import com.sumup.merchant.reader.usecase.GetMobileDeviceTypeUseCase;
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never the values, so each injectMembers call fetches values again. Whether
 * two fragments receive the same object depends on how each provider was bound.
 */
public final class BtConnectionFailureFragment_MembersInjector implements MembersInjector<BtConnectionFailureFragment> {
  private final Provider<WebUtil> webUtilProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<GetBtConnectionFailureUiModelUseCase> getBtConnectionFailureUiModelUseCaseProvider;

  private final Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider;

  private final Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider;

  private final Provider<GetMobileDeviceTypeUseCase> getMobileDeviceTypeUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs. The argument order is WebUtil, config, UI model use case, support URL use case,
   * marketing name use case, device type use case. create passes them in that same order.
   */
  public BtConnectionFailureFragment_MembersInjector(Provider<WebUtil> webUtilProvider,
      Provider<ConfigProvider> configProvider,
      Provider<GetBtConnectionFailureUiModelUseCase> getBtConnectionFailureUiModelUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider,
      Provider<GetMobileDeviceTypeUseCase> getMobileDeviceTypeUseCaseProvider) {
    this.webUtilProvider = webUtilProvider;
    this.configProvider = configProvider;
    this.getBtConnectionFailureUiModelUseCaseProvider = getBtConnectionFailureUiModelUseCaseProvider;
    this.getBaseSupportUrlByCountryUseCaseProvider = getBaseSupportUrlByCountryUseCaseProvider;
    this.getReaderMarketingNameUseCaseProvider = getReaderMarketingNameUseCaseProvider;
    this.getMobileDeviceTypeUseCaseProvider = getMobileDeviceTypeUseCaseProvider;
  }

  public static MembersInjector<BtConnectionFailureFragment> create(
      Provider<WebUtil> webUtilProvider, Provider<ConfigProvider> configProvider,
      Provider<GetBtConnectionFailureUiModelUseCase> getBtConnectionFailureUiModelUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider,
      Provider<GetMobileDeviceTypeUseCase> getMobileDeviceTypeUseCaseProvider) {
    return new BtConnectionFailureFragment_MembersInjector(webUtilProvider, configProvider, getBtConnectionFailureUiModelUseCaseProvider, getBaseSupportUrlByCountryUseCaseProvider, getReaderMarketingNameUseCaseProvider, getMobileDeviceTypeUseCaseProvider);
  }

  @Override
  public void injectMembers(BtConnectionFailureFragment instance) {
    // Each get() call happens just before its setter. If a provider throws, the remaining steps
    // never run and the later fields keep whatever they held before.
    injectWebUtil(instance, webUtilProvider.get());
    injectConfigProvider(instance, configProvider.get());
    injectGetBtConnectionFailureUiModelUseCase(instance, getBtConnectionFailureUiModelUseCaseProvider.get());
    injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCaseProvider.get());
    injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCaseProvider.get());
    injectGetMobileDeviceTypeUseCase(instance, getMobileDeviceTypeUseCaseProvider.get());
  }

  /**
   * Injects the given field with {@link com.sumup.base.common.config.ConfigProvider}.
   */
  public static void injectConfigProvider(BtConnectionFailureFragment instance,
      ConfigProvider configProvider) {
    // Plain field assignment with no check, so a null argument is stored as null. The field must
    // be visible from this package for the assignment to compile.
    instance.configProvider = configProvider;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase}.
   */
  public static void injectGetBaseSupportUrlByCountryUseCase(BtConnectionFailureFragment instance,
      GetBaseSupportUrlByCountryUseCase getBaseSupportUrlByCountryUseCase) {
    instance.getBaseSupportUrlByCountryUseCase = getBaseSupportUrlByCountryUseCase;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.troubleshooting.usecase.GetBtConnectionFailureUiModelUseCase}.
   */
  public static void injectGetBtConnectionFailureUiModelUseCase(BtConnectionFailureFragment instance,
      GetBtConnectionFailureUiModelUseCase getBtConnectionFailureUiModelUseCase) {
    instance.getBtConnectionFailureUiModelUseCase = getBtConnectionFailureUiModelUseCase;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.usecase.GetMobileDeviceTypeUseCase}.
   */
  public static void injectGetMobileDeviceTypeUseCase(BtConnectionFailureFragment instance,
      GetMobileDeviceTypeUseCase getMobileDeviceTypeUseCase) {
    instance.getMobileDeviceTypeUseCase = getMobileDeviceTypeUseCase;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase}.
   */
  public static void injectGetReaderMarketingNameUseCase(BtConnectionFailureFragment instance,
      GetReaderMarketingNameUseCase getReaderMarketingNameUseCase) {
    instance.getReaderMarketingNameUseCase = getReaderMarketingNameUseCase;
  }

  /**
   * Injects the given field with {@link com.sumup.base.common.util.WebUtil}.
   */
  public static void injectWebUtil(BtConnectionFailureFragment instance, WebUtil webUtil) {
    // Same direct assignment as the other setters. WebUtil is the first field written by
    // injectMembers, although its setter is declared last here.
    instance.webUtil = webUtil;
  }
}
