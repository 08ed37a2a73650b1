/*
 * Entry point the Hilt component implements to fill this dialog's two @Inject fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of PopUpNewsDialog.
 */
public interface PopUpNewsDialog_GeneratedInjector {
  void injectPopUpNewsDialog(PopUpNewsDialog popUpNewsDialog);
}
