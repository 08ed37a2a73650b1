/*
 * Entry point the Hilt component implements to fill this fragment's @Inject fields.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of OnlineReceiptDialogFragment.
 */
public interface OnlineReceiptDialogFragment_GeneratedInjector {
  void injectOnlineReceiptDialogFragment(OnlineReceiptDialogFragment onlineReceiptDialogFragment);
}
