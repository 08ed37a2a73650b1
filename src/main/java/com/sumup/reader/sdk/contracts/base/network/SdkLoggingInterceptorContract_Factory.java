/*
 * Builds SdkLoggingInterceptorContract objects for Dagger from a CardReaderHelper. The factory
 * keeps the helper's Provider rather than a helper, and get() asks that Provider on every call, so
 * each new contract receives whatever instance the Provider yields at that moment.
 */
package com.sumup.reader.sdk.contracts.base.network;

import com.sumup.merchant.reader.helpers.CardReaderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkLoggingInterceptorContract_Factory implements Factory<SdkLoggingInterceptorContract> {
  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  public SdkLoggingInterceptorContract_Factory(
      Provider<CardReaderHelper> cardReaderHelperProvider) {
    this.cardReaderHelperProvider = cardReaderHelperProvider;
  }

  @Override
  public SdkLoggingInterceptorContract get() {
    return newInstance(cardReaderHelperProvider.get());
  }

  public static SdkLoggingInterceptorContract_Factory create(
      Provider<CardReaderHelper> cardReaderHelperProvider) {
    return new SdkLoggingInterceptorContract_Factory(cardReaderHelperProvider);
  }

  /**
   * Static path that skips the Provider, for callers that already hold a helper; it only runs the
   * constructor.
   */
  public static SdkLoggingInterceptorContract newInstance(CardReaderHelper cardReaderHelper) {
    return new SdkLoggingInterceptorContract(cardReaderHelper);
  }
}
