/*
 * Hilt_AddTransferamountDialog.inject reaches this method by casting its fragment component to
 * this interface.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of AddTransferamountDialog.
 */
public interface AddTransferamountDialog_GeneratedInjector {
  void injectAddTransferamountDialog(AddTransferamountDialog addTransferamountDialog);
}
