/*
 * The fragment component implements this, and the Hilt base class casts to it to inject.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of LoyaltyCardScanDialog.
 */
public interface LoyaltyCardScanDialog_GeneratedInjector {
  void injectLoyaltyCardScanDialog(LoyaltyCardScanDialog loyaltyCardScanDialog);
}
