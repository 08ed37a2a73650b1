/*
 * Application base class that holds the app's Dagger singleton component and injects the
 * application into it once. The component is built through ApplicationComponentManager from the
 * supplier below, with the application itself as the context module. onCreate surrounds the
 * injection and the base onCreate with Sentry's app-start metric calls.
 */
package com.tormetra.android.pos;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.sentry.android.core.performance.AppStartMetrics;

abstract class Hilt_WiposApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerWiposApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_WiposApplication.this)).build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The start metric is recorded before injection and the post-create metric after
    // super.onCreate, so the measured span includes the injection.
    AppStartMetrics.onApplicationCreate(this);
    hiltInternalInject();
    super.onCreate();
    AppStartMetrics.onApplicationPostCreate(this);
  }

  protected void hiltInternalInject() {
    // The flag makes a second call do nothing, so the application's members are injected only
    // once.
    if (!injected) {
      injected = true;
      ((WiposApplication_GeneratedInjector) generatedComponent()).injectWiposApplication(UnsafeCasts.<WiposApplication>unsafeCast(this));
    }
  }
}
