/*
 * Sets the ImageLoader of a PaymentSettingAdapter from a provider: injectMembers fetches a value
 * on every call, and the static injectMImageLoader writes it to the field.
 */
package com.sumup.merchant.reader.ui.adapters;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingAdapter_MembersInjector implements MembersInjector<PaymentSettingAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public PaymentSettingAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PaymentSettingAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PaymentSettingAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PaymentSettingAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so a null stored here only fails when the lateinit field is first
   * read.
   */
  public static void injectMImageLoader(PaymentSettingAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
