/*
 * Gives TSEService its Hilt dependencies. On the first onCreate it takes the service's component
 * from a lazily built ServiceComponentManager and calls injectTSEService on itself. The manager is
 * built only once, under a lock, and a flag limits injection to a single run.
 */
package com.tormetra.android.pos.fiscalisation.de;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base service that wires Hilt injection into TSEService; it injects before onCreate runs.
 */
public abstract class Hilt_TSEService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check sees a manager fully built by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TSEService() {
    super();
  }

  @Override
  public void onCreate() {
    // Injection comes first, so a subclass's fields are set by the time its own call to
    // super.onCreate() returns.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked: the common path reads the field without locking, and only a null value takes
    // the lock and checks again, so exactly one manager is created.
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
    // This guard stops a repeated onCreate or a direct inject call from injecting twice.
    if (!injected) {
      injected = true;
      ((TSEService_GeneratedInjector) this.generatedComponent()).injectTSEService(UnsafeCasts.<TSEService>unsafeCast(this));
    }
  }
}
