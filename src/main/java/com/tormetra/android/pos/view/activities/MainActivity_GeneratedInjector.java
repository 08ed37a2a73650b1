/*
 * Declares one method, which fills the fields of a passed MainActivity in place.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
