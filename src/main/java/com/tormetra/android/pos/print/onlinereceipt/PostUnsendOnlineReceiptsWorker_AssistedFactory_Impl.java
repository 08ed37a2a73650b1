/*
 * Implements the assisted factory by forwarding each create call to
 * PostUnsendOnlineReceiptsWorker_Factory, which supplies the injected dependencies.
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
public final class PostUnsendOnlineReceiptsWorker_AssistedFactory_Impl implements PostUnsendOnlineReceiptsWorker_AssistedFactory {
  private final PostUnsendOnlineReceiptsWorker_Factory delegateFactory;

  // This constructor is package-private; outside the package, instances come from the static
  // create methods.
  PostUnsendOnlineReceiptsWorker_AssistedFactory_Impl(
      PostUnsendOnlineReceiptsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostUnsendOnlineReceiptsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // Wraps one factory instance in a provider, so every get on that provider returns the same
  // instance.
  public static Provider<PostUnsendOnlineReceiptsWorker_AssistedFactory> create(
      PostUnsendOnlineReceiptsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostUnsendOnlineReceiptsWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create, but returns the dagger.internal.Provider type.
  public static dagger.internal.Provider<PostUnsendOnlineReceiptsWorker_AssistedFactory> createFactoryProvider(
      PostUnsendOnlineReceiptsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostUnsendOnlineReceiptsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
