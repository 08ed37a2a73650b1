/*
 * The fragment component implements this; a cast to it lets Hilt inject
 * CreatePreorderDialogFragment's fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of CreatePreorderDialogFragment.
 */
public interface CreatePreorderDialogFragment_GeneratedInjector {
  void injectCreatePreorderDialogFragment(CreatePreorderDialogFragment createPreorderDialogFragment);
}
