/*
 * Builds OnlineReceiptSettingDialogViewModel instances for Dagger from four providers: one for the
 * application and one for each of the three repositories. create only stores the providers. Each
 * get call then asks every provider for its current value and passes the values in constructor
 * order to newInstance, which calls the ViewModel constructor directly. Whether repeated get calls
 * share repositories depends on the providers' scopes, not on this class.
 */
package com.tormetra.android.pos.print;

import android.app.Application;

import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnlineReceiptSettingDialogViewModel_Factory implements Factory<OnlineReceiptSettingDialogViewModel> {
  /**
   * The providers are held unresolved, so no dependency is built until get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private OnlineReceiptSettingDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
  }

  @Override
  public OnlineReceiptSettingDialogViewModel get() {
    // Yields a new ViewModel on every call; the argument order must match the constructor's
    // parameter order.
    return newInstance(applicationProvider.get(), prefRepoProvider.get(), receiptPrintRepositoryProvider.get(), productorderRepositoryProvider.get());
  }

  /**
   * This is the only way to build the factory from outside, since the constructor is private.
   */
  public static OnlineReceiptSettingDialogViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider) {
    return new OnlineReceiptSettingDialogViewModel_Factory(applicationProvider, prefRepoProvider, receiptPrintRepositoryProvider, productorderRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies construct the ViewModel without
   * providers.
   */
  public static OnlineReceiptSettingDialogViewModel newInstance(Application application,
      WicashPreferencesRepository prefRepo, ReceiptPrintRepository receiptPrintRepository,
      ProductorderRepository productorderRepository) {
    return new OnlineReceiptSettingDialogViewModel(application, prefRepo, receiptPrintRepository, productorderRepository);
  }
}
