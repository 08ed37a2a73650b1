package com.sumup.merchant.reader.network;

import dagger.internal.Factory;

/**
 * Factory for RpcActionsProvider. It has no dependencies, so the factory is a lazily created
 * singleton.
 */
public final class RpcActionsProvider_Factory implements Factory<RpcActionsProvider> {
  @Override
  public RpcActionsProvider get() {
    // A new RpcActionsProvider is created on every call.
    return newInstance();
  }

  public static RpcActionsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RpcActionsProvider newInstance() {
    return new RpcActionsProvider();
  }

  public static final class InstanceHolder {
    private static final RpcActionsProvider_Factory INSTANCE = new RpcActionsProvider_Factory();

    private InstanceHolder() {}
  }
}
