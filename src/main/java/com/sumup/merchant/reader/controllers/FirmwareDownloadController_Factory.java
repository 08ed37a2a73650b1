/*
 * Builds FirmwareDownloadController objects for Dagger, feeding each one the NetworkUtils taken
 * from its single provider.
 */
package com.sumup.merchant.reader.controllers;

import com.sumup.merchant.reader.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareDownloadController_Factory implements Factory<FirmwareDownloadController> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public FirmwareDownloadController_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * The provider is read on every call, so each controller gets whatever NetworkUtils that binding
   * returns at that moment; the factory keeps no controller.
   */
  @Override
  public FirmwareDownloadController get() {
    return newInstance(networkUtilsProvider.get());
  }

  public static FirmwareDownloadController_Factory create(
      Provider<NetworkUtils> networkUtilsProvider) {
    return new FirmwareDownloadController_Factory(networkUtilsProvider);
  }

  public static FirmwareDownloadController newInstance(NetworkUtils networkUtils) {
    return new FirmwareDownloadController(networkUtils);
  }
}
