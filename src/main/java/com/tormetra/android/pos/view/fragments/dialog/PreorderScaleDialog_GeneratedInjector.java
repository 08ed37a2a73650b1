/*
 * Entry point the Hilt component implements to inject PreorderScaleDialog's fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of PreorderScaleDialog.
 */
public interface PreorderScaleDialog_GeneratedInjector {
  void injectPreorderScaleDialog(PreorderScaleDialog preorderScaleDialog);
}
