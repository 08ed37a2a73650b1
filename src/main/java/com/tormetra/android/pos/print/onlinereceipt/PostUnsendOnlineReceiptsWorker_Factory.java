/*
 * Builds PostUnsendOnlineReceiptsWorker instances by combining the Context and WorkerParameters
 * given on each call with seven dependencies read from stored providers. create stores the
 * providers without calling them. get asks each provider for a value on every call, in constructor
 * order, and passes the values with the call's arguments to newInstance, which runs the worker
 * constructor. Whether repeated get calls share dependency instances depends on how each provider
 * is bound.
 */
package com.tormetra.android.pos.print.onlinereceipt;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.tormetra.android.pos.print.OnlineReceiptAPIController;
import com.tormetra.android.pos.print.OnlineReceiptAPIHelper;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostUnsendOnlineReceiptsWorker_Factory {
  // One provider per constructor dependency; each is read again on every get call.
  private final Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider;

  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<OnlineReceiptAPIHelper> onlineReceiptAPIHelperProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private final Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider;

  // This constructor is private, so instances come only from create.
  private PostUnsendOnlineReceiptsWorker_Factory(
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<OnlineReceiptAPIHelper> onlineReceiptAPIHelperProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider) {
    this.onlinereceiptRepositoryProvider = onlinereceiptRepositoryProvider;
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.onlineReceiptAPIHelperProvider = onlineReceiptAPIHelperProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.onlineReceiptAPIControllerProvider = onlineReceiptAPIControllerProvider;
  }

  // Each call builds a new worker, and the provider values are fetched at this point rather than
  // when the factory is built.
  public PostUnsendOnlineReceiptsWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, onlinereceiptRepositoryProvider.get(), receiptPrintRepositoryProvider.get(), licenceRepositoryProvider.get(), productorderRepositoryProvider.get(), onlineReceiptAPIHelperProvider.get(), urlInterceptorProvider.get(), onlineReceiptAPIControllerProvider.get());
  }

  // Static entry point that stores the providers without calling them.
  public static PostUnsendOnlineReceiptsWorker_Factory create(
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<OnlineReceiptAPIHelper> onlineReceiptAPIHelperProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider) {
    return new PostUnsendOnlineReceiptsWorker_Factory(onlinereceiptRepositoryProvider, receiptPrintRepositoryProvider, licenceRepositoryProvider, productorderRepositoryProvider, onlineReceiptAPIHelperProvider, urlInterceptorProvider, onlineReceiptAPIControllerProvider);
  }

  // Calls the worker constructor directly with values that are already resolved, without going
  // through the providers.
  public static PostUnsendOnlineReceiptsWorker newInstance(Context context,
      WorkerParameters workerParams, OnlinereceiptRepository onlinereceiptRepository,
      ReceiptPrintRepository receiptPrintRepository, LicenceRepository licenceRepository,
      ProductorderRepository productorderRepository, OnlineReceiptAPIHelper onlineReceiptAPIHelper,
      UrlInterceptor urlInterceptor, OnlineReceiptAPIController onlineReceiptAPIController) {
    return new PostUnsendOnlineReceiptsWorker(context, workerParams, onlinereceiptRepository, receiptPrintRepository, licenceRepository, productorderRepository, onlineReceiptAPIHelper, urlInterceptor, onlineReceiptAPIController);
  }
}
