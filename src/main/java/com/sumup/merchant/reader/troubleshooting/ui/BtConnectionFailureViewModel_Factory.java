/*
 * Builds BtConnectionFailureViewModel objects from four providers: config, the reader marketing
 * name use case, the mobile device type use case and the base support URL use case. get pulls one
 * value from each provider and passes them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready objects, skipping the providers entirely.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase;
import com.sumup.merchant.reader.usecase.GetMobileDeviceTypeUseCase;
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtConnectionFailureViewModel_Factory implements Factory<BtConnectionFailureViewModel> {
  private final Provider<ConfigProvider> configProvider;

  private final Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider;

  private final Provider<GetMobileDeviceTypeUseCase> getMobileDeviceTypeUseCaseProvider;

  private final Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider;

  /**
   * Keeps the providers without calling them, so nothing is fetched until get runs.
   */
  public BtConnectionFailureViewModel_Factory(Provider<ConfigProvider> configProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider,
      Provider<GetMobileDeviceTypeUseCase> getMobileDeviceTypeUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider) {
    this.configProvider = configProvider;
    this.getReaderMarketingNameUseCaseProvider = getReaderMarketingNameUseCaseProvider;
    this.getMobileDeviceTypeUseCaseProvider = getMobileDeviceTypeUseCaseProvider;
    this.getBaseSupportUrlByCountryUseCaseProvider = getBaseSupportUrlByCountryUseCaseProvider;
  }

  @Override
  public BtConnectionFailureViewModel get() {
    // Every call builds a new view model and calls each provider's get once, in argument order. If
    // a provider throws, the build stops before the constructor runs.
    return newInstance(configProvider.get(), getReaderMarketingNameUseCaseProvider.get(), getMobileDeviceTypeUseCaseProvider.get(), getBaseSupportUrlByCountryUseCaseProvider.get());
  }

  public static BtConnectionFailureViewModel_Factory create(
      Provider<ConfigProvider> configProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider,
      Provider<GetMobileDeviceTypeUseCase> getMobileDeviceTypeUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider) {
    return new BtConnectionFailureViewModel_Factory(configProvider, getReaderMarketingNameUseCaseProvider, getMobileDeviceTypeUseCaseProvider, getBaseSupportUrlByCountryUseCaseProvider);
  }

  /**
   * The parameter order here is the one get and create follow, and the view model constructor
   * takes the same order. Changing one means changing all of them together.
   */
  public static BtConnectionFailureViewModel newInstance(ConfigProvider configProvider,
      GetReaderMarketingNameUseCase getReaderMarketingNameUseCase,
      GetMobileDeviceTypeUseCase getMobileDeviceTypeUseCase,
      GetBaseSupportUrlByCountryUseCase getBaseSupportUrlByCountryUseCase) {
    return new BtConnectionFailureViewModel(configProvider, getReaderMarketingNameUseCase, getMobileDeviceTypeUseCase, getBaseSupportUrlByCountryUseCase);
  }
}
