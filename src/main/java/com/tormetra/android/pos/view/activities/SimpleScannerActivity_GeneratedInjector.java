/*
 * Hilt entry point the component calls to fill a SimpleScannerActivity's injected field.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of SimpleScannerActivity.
 */
public interface SimpleScannerActivity_GeneratedInjector {
  void injectSimpleScannerActivity(SimpleScannerActivity simpleScannerActivity);
}
