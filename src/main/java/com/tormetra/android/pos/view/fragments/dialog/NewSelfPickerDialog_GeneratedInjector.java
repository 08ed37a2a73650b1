package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of NewSelfPickerDialog.
 */
public interface NewSelfPickerDialog_GeneratedInjector {
  void injectNewSelfPickerDialog(NewSelfPickerDialog newSelfPickerDialog);
}
