/*
 * Implements the assisted factory by forwarding each create call to
 * PostOnlineReceiptWorker_Factory, which supplies the injected dependencies.
 */
package com.tormetra.android.pos.print.onlinereceipt;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostOnlineReceiptWorker_AssistedFactory_Impl implements PostOnlineReceiptWorker_AssistedFactory {
  private final PostOnlineReceiptWorker_Factory delegateFactory;

  // This constructor is package-private; outside the package, instances come from the static
  // create methods.
  PostOnlineReceiptWorker_AssistedFactory_Impl(PostOnlineReceiptWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostOnlineReceiptWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // Wraps one factory instance in a provider, so every get on that provider returns the same
  // instance.
  public static Provider<PostOnlineReceiptWorker_AssistedFactory> create(
      PostOnlineReceiptWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostOnlineReceiptWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create, but returns the dagger.internal.Provider type.
  public static dagger.internal.Provider<PostOnlineReceiptWorker_AssistedFactory> createFactoryProvider(
      PostOnlineReceiptWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostOnlineReceiptWorker_AssistedFactory_Impl(delegateFactory));
  }
}
