/*
 * Base receiver that fills ShareReceiptReceiver's fields on the first broadcast, using the
 * component that BroadcastReceiverComponentManager obtains from the Context.
 */
package com.sumup.merchant.reader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareReceiptReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Subclasses that override onReceive must call this method, or their fields are never injected.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Rechecked under the lock so that two racing broadcasts cannot inject twice. The volatile
        // flag lets later calls skip the lock entirely.
        if (!injected) {
          ShareReceiptReceiver_GeneratedInjector _injector = ((ShareReceiptReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          _injector.injectShareReceiptReceiver(UnsafeCasts.<ShareReceiptReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
