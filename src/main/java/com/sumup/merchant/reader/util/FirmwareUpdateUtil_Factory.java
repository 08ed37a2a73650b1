/*
 * Builds FirmwareUpdateUtil instances for Dagger from two providers, a card reader helper and a
 * remote config. create and the constructor only store the providers. get resolves both and hands
 * them to newInstance, which calls the FirmwareUpdateUtil constructor; callers that already hold
 * both objects can call newInstance on its own.
 */
package com.sumup.merchant.reader.util;

import com.sumup.analyticskit.RemoteConfig;
import com.sumup.merchant.reader.helpers.CardReaderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareUpdateUtil_Factory implements Factory<FirmwareUpdateUtil> {
  // Resolved on every get() call and never cached here.
  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public FirmwareUpdateUtil_Factory(Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirmwareUpdateUtil get() {
    // Both providers are queried on each call, so each instance sees whatever the providers
    // currently return.
    return newInstance(cardReaderHelperProvider.get(), remoteConfigProvider.get());
  }

  public static FirmwareUpdateUtil_Factory create(
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new FirmwareUpdateUtil_Factory(cardReaderHelperProvider, remoteConfigProvider);
  }

  // Arguments go straight to the constructor in the same order, card reader helper first, so each
  // call returns a new FirmwareUpdateUtil.
  public static FirmwareUpdateUtil newInstance(CardReaderHelper cardReaderHelper,
      RemoteConfig remoteConfig) {
    return new FirmwareUpdateUtil(cardReaderHelper, remoteConfig);
  }
}
