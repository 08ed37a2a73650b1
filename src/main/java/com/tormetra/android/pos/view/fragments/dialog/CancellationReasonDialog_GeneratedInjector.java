/*
 * The fragment component implements this so the dialog's Hilt base can inject by a cast.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of CancellationReasonDialog.
 */
public interface CancellationReasonDialog_GeneratedInjector {
  void injectCancellationReasonDialog(CancellationReasonDialog cancellationReasonDialog);
}
