/*
 * Entry point the Hilt component implements to fill ProductorderScaleDialog's @Inject fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of ProductorderScaleDialog.
 */
public interface ProductorderScaleDialog_GeneratedInjector {
  void injectProductorderScaleDialog(ProductorderScaleDialog productorderScaleDialog);
}
