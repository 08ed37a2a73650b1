/*
 * Sets ReaderWebViewFragment's observabilityAdapter field from a provider. injectMembers pulls a
 * value on each call and hands it to the static injectObservabilityAdapter, which callers can also
 * use directly with a ready value.
 */
package com.sumup.merchant.reader.webview;

import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderWebViewFragment_MembersInjector implements MembersInjector<ReaderWebViewFragment> {
  private final Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider;

  public ReaderWebViewFragment_MembersInjector(
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider) {
    this.observabilityAdapterProvider = observabilityAdapterProvider;
  }

  public static MembersInjector<ReaderWebViewFragment> create(
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider) {
    return new ReaderWebViewFragment_MembersInjector(observabilityAdapterProvider);
  }

  @Override
  public void injectMembers(ReaderWebViewFragment instance) {
    // A fresh get() is made on every injectMembers call, so the provider decides whether instances
    // are shared.
    injectObservabilityAdapter(instance, observabilityAdapterProvider.get());
  }

  public static void injectObservabilityAdapter(ReaderWebViewFragment instance,
      ReaderObservabilityAdapterApi observabilityAdapter) {
    // Plain field write from the same package, so the fragment's field cannot be private.
    instance.observabilityAdapter = observabilityAdapter;
  }
}
