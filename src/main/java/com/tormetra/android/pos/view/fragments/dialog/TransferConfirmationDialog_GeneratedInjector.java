/*
 * Entry point the Hilt component implements to fill TransferConfirmationDialog's @Inject fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of TransferConfirmationDialog.
 */
public interface TransferConfirmationDialog_GeneratedInjector {
  void injectTransferConfirmationDialog(TransferConfirmationDialog transferConfirmationDialog);
}
