/*
 * Entry point the Hilt component implements to fill PreorderDialogStepTwo's @Inject fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of PreorderDialogStepTwo.
 */
public interface PreorderDialogStepTwo_GeneratedInjector {
  void injectPreorderDialogStepTwo(PreorderDialogStepTwo preorderDialogStepTwo);
}
