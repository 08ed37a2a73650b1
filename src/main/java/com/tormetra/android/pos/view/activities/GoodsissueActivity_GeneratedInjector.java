/*
 * Hilt_GoodsissueActivity casts its activity component to this interface in inject() so it can
 * fill the activity's fields.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of GoodsissueActivity.
 */
public interface GoodsissueActivity_GeneratedInjector {
  void injectGoodsissueActivity(GoodsissueActivity goodsissueActivity);
}
