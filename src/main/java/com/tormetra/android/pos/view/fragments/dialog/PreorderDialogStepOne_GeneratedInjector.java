/*
 * Entry point the Hilt component implements to fill PreorderDialogStepOne's @Inject fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of PreorderDialogStepOne.
 */
public interface PreorderDialogStepOne_GeneratedInjector {
  void injectPreorderDialogStepOne(PreorderDialogStepOne preorderDialogStepOne);
}
