package com.tormetra.android.pos.service;

import com.tormetra.android.login.service.BaseSyncService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base service that wires Hilt injection into WicashSyncService; it injects before onCreate runs.
 */
public abstract class Hilt_WicashSyncService extends BaseSyncService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WicashSyncService(String name) {
    super(name);
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WicashSyncService_GeneratedInjector) this.generatedComponent()).injectWicashSyncService(UnsafeCasts.<WicashSyncService>unsafeCast(this));
    }
  }
}
