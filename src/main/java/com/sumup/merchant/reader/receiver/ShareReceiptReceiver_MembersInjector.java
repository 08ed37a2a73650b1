/*
 * Fills the analytics field of an existing ShareReceiptReceiver from a Provider<Analytics>.
 * injectMembers fetches a value on each call and hands it to the static injectAnalytics, which
 * writes the field directly.
 */
package com.sumup.merchant.reader.receiver;

import com.sumup.analyticskit.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareReceiptReceiver_MembersInjector implements MembersInjector<ShareReceiptReceiver> {
  private final Provider<Analytics> analyticsProvider;

  public ShareReceiptReceiver_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShareReceiptReceiver> create(
      Provider<Analytics> analyticsProvider) {
    return new ShareReceiptReceiver_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ShareReceiptReceiver instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so analytics must stay visible to this package.
   */
  public static void injectAnalytics(ShareReceiptReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
