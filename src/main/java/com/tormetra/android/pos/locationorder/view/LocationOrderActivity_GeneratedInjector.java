/*
 * Declares one method that injects dependencies into a LocationOrderActivity.
 */
package com.tormetra.android.pos.locationorder.view;

public interface LocationOrderActivity_GeneratedInjector {
  void injectLocationOrderActivity(LocationOrderActivity locationOrderActivity);
}
