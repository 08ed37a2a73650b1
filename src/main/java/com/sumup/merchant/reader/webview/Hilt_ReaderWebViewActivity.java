/*
 * Base activity that hooks Hilt dependency injection into the activity's lifecycle. The
 * constructor registers a context-available listener that calls inject(). inject() gets the
 * activity component through componentManager() and uses it to inject ReaderWebViewActivity.
 * onCreate sets up a saved-state holder from the same component manager, and onDestroy clears it.
 * The view-model factory is also routed through the component.
 */
package com.sumup.merchant.reader.webview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sumup.base.common.ui.SumUpBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReaderWebViewActivity extends SumUpBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager() sees a manager that is fully
   * constructed once another thread has published it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
    // Lazily created with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check, inside the lock, stops two threads that both passed the outer
          // check from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns; the holder set here is the one that onDestroy later
    // clears.
    initSavedStateHandleHolder();
  }

  @Override
  @CallSuper
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder skips setup in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Injects the activity's dependencies once a context becomes available.
   */
  private void _initHiltInternal() {
    ( (SumUpBaseActivity) this ).addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // For any other Application type nothing is set up, and savedStateHandleHolder keeps its null
    // default.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Extras are supplied only while the holder reports itself invalid, so a holder that is
      // already valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(( (SumUpBaseActivity) this).getDefaultViewModelCreationExtras());
      }
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories as the delegate, so view
    // models are still created with the activity's normal factory available.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Field initialisers run before the constructor body, so this is false before the listener is
   * registered in the constructor.
   */
  private boolean injected = false;

  public Hilt_ReaderWebViewActivity() {
    // Registering in the constructor, before any lifecycle callback, puts the listener in place
    // before the context first becomes available.
    _initHiltInternal();
  }

  public void inject() {
    // Only the first call injects; later calls, including repeated context-available callbacks,
    // return without touching the component.
    if (!injected) {
      injected = true;
      ( (ReaderWebViewActivity_GeneratedInjector) generatedComponent()).injectReaderWebViewActivity(UnsafeCasts.<ReaderWebViewActivity>unsafeCast(this));
    }
  }
}
