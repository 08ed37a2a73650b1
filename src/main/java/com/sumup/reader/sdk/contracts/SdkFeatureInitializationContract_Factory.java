/*
 * Produces SdkFeatureInitializationContract objects for Dagger from a CardReaderHelper provider.
 * create stores that provider, and each get resolves it and hands the helper to newInstance, which
 * holds the only constructor call.
 */
package com.sumup.reader.sdk.contracts;

import com.sumup.merchant.reader.helpers.CardReaderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkFeatureInitializationContract_Factory implements Factory<SdkFeatureInitializationContract> {
  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  public SdkFeatureInitializationContract_Factory(
      Provider<CardReaderHelper> cardReaderHelperProvider) {
    this.cardReaderHelperProvider = cardReaderHelperProvider;
  }

  @Override
  public SdkFeatureInitializationContract get() {
    // The helper is fetched when get runs, not when the factory is built, so whatever the provider
    // returns at that moment is used.
    return newInstance(cardReaderHelperProvider.get());
  }

  public static SdkFeatureInitializationContract_Factory create(
      Provider<CardReaderHelper> cardReaderHelperProvider) {
    return new SdkFeatureInitializationContract_Factory(cardReaderHelperProvider);
  }

  public static SdkFeatureInitializationContract newInstance(CardReaderHelper cardReaderHelper) {
    return new SdkFeatureInitializationContract(cardReaderHelper);
  }
}
