/*
 * Builds TerminalsBatchUploadRequestDataApiModelProvider instances for Dagger from six injected
 * providers. The constructor only stores the Provider handles, and nothing is resolved until get()
 * is called. At that point each dependency is pulled from its provider and passed, in a fixed
 * order, to newInstance, which calls the target constructor. create and newInstance are static
 * entry points. The first wraps providers into a factory, and the second builds the object
 * directly from values that are already resolved.
 */
package com.sumup.merchant.reader.offline.network.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the six Provider references, so one factory can serve many get() calls.
 * Whether those calls share dependency objects depends on the providers passed in, not on this
 * class.
 */
public final class TerminalsBatchUploadRequestDataApiModelProvider_Factory implements Factory<TerminalsBatchUploadRequestDataApiModelProvider> {
  private final Provider<MobileAppApiModelProvider> mobileAppApiModelProvider;

  private final Provider<MobileDeviceApiModelProvider> mobileDeviceApiModelProvider;

  private final Provider<ReaderApiModelProvider> readerApiModelProvider;

  private final Provider<AffiliateApiModelProvider> affiliateApiModelProvider;

  private final Provider<MobileHostAppApiModelProvider> mobileHostAppApiModelProvider;

  private final Provider<TerminalApiModelProvider> terminalApiModelProvider;

  public TerminalsBatchUploadRequestDataApiModelProvider_Factory(
      Provider<MobileAppApiModelProvider> mobileAppApiModelProvider,
      Provider<MobileDeviceApiModelProvider> mobileDeviceApiModelProvider,
      Provider<ReaderApiModelProvider> readerApiModelProvider,
      Provider<AffiliateApiModelProvider> affiliateApiModelProvider,
      Provider<MobileHostAppApiModelProvider> mobileHostAppApiModelProvider,
      Provider<TerminalApiModelProvider> terminalApiModelProvider) {
    this.mobileAppApiModelProvider = mobileAppApiModelProvider;
    this.mobileDeviceApiModelProvider = mobileDeviceApiModelProvider;
    this.readerApiModelProvider = readerApiModelProvider;
    this.affiliateApiModelProvider = affiliateApiModelProvider;
    this.mobileHostAppApiModelProvider = mobileHostAppApiModelProvider;
    this.terminalApiModelProvider = terminalApiModelProvider;
  }

  public static TerminalsBatchUploadRequestDataApiModelProvider_Factory create(
      Provider<MobileAppApiModelProvider> mobileAppApiModelProvider,
      Provider<MobileDeviceApiModelProvider> mobileDeviceApiModelProvider,
      Provider<ReaderApiModelProvider> readerApiModelProvider,
      Provider<AffiliateApiModelProvider> affiliateApiModelProvider,
      Provider<MobileHostAppApiModelProvider> mobileHostAppApiModelProvider,
      Provider<TerminalApiModelProvider> terminalApiModelProvider) {
    return new TerminalsBatchUploadRequestDataApiModelProvider_Factory(mobileAppApiModelProvider, mobileDeviceApiModelProvider, readerApiModelProvider, affiliateApiModelProvider, mobileHostAppApiModelProvider, terminalApiModelProvider);
  }

  /**
   * Argument order must match the target constructor's parameter order. All six parameters are
   * distinct types, so a swap fails to compile rather than miswiring silently.
   */
  public static TerminalsBatchUploadRequestDataApiModelProvider newInstance(
      MobileAppApiModelProvider mobileAppApiModelProvider,
      MobileDeviceApiModelProvider mobileDeviceApiModelProvider,
      ReaderApiModelProvider readerApiModelProvider,
      AffiliateApiModelProvider affiliateApiModelProvider,
      MobileHostAppApiModelProvider mobileHostAppApiModelProvider,
      TerminalApiModelProvider terminalApiModelProvider) {
    return new TerminalsBatchUploadRequestDataApiModelProvider(mobileAppApiModelProvider, mobileDeviceApiModelProvider, readerApiModelProvider, affiliateApiModelProvider, mobileHostAppApiModelProvider, terminalApiModelProvider);
  }

  @Override
  public TerminalsBatchUploadRequestDataApiModelProvider get() {
    // Resolves the six dependencies left to right in constructor order. It returns a new object on
    // every call, because newInstance always invokes the constructor.
    return newInstance(mobileAppApiModelProvider.get(), mobileDeviceApiModelProvider.get(), readerApiModelProvider.get(), affiliateApiModelProvider.get(), mobileHostAppApiModelProvider.get(), terminalApiModelProvider.get());
  }
}
