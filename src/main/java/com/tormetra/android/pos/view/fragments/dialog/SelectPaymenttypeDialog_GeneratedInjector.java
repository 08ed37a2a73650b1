/*
 * Entry point the Hilt component implements to fill SelectPaymenttypeDialog's @Inject fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of SelectPaymenttypeDialog.
 */
public interface SelectPaymenttypeDialog_GeneratedInjector {
  void injectSelectPaymenttypeDialog(SelectPaymenttypeDialog selectPaymenttypeDialog);
}
