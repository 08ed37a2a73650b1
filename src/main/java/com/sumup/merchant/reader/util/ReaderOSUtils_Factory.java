/*
 * Creates ReaderOSUtils for Dagger from a single ReaderConfigurationModel provider; get resolves
 * it and passes the result to newInstance, which calls the ReaderOSUtils constructor.
 */
package com.sumup.merchant.reader.util;

import com.sumup.merchant.reader.models.ReaderConfigurationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReaderOSUtils_Factory implements Factory<ReaderOSUtils> {
  // The only dependency; it is stored at construction and not resolved then.
  private final Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

  public ReaderOSUtils_Factory(
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider) {
    this.readerConfigurationModelProvider = readerConfigurationModelProvider;
  }

  @Override
  public ReaderOSUtils get() {
    // The model is fetched when get() runs, so each ReaderOSUtils holds whatever the provider
    // returned at that moment.
    return newInstance(readerConfigurationModelProvider.get());
  }

  public static ReaderOSUtils_Factory create(
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider) {
    return new ReaderOSUtils_Factory(readerConfigurationModelProvider);
  }

  public static ReaderOSUtils newInstance(ReaderConfigurationModel readerConfigurationModel) {
    return new ReaderOSUtils(readerConfigurationModel);
  }
}
