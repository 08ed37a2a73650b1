/*
 * Declares one method, which fills the fields of a passed POSLoginActivity in place.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of POSLoginActivity.
 */
public interface POSLoginActivity_GeneratedInjector {
  void injectPOSLoginActivity(POSLoginActivity pOSLoginActivity);
}
