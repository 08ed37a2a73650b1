/*
 * Hilt entry point the component uses to inject a StartUpActivity's fields.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of StartUpActivity.
 */
public interface StartUpActivity_GeneratedInjector {
  void injectStartUpActivity(StartUpActivity startUpActivity);
}
