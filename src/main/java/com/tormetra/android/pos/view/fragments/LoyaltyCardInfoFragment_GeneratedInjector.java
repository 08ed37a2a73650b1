/*
 * A component implementing this takes a LoyaltyCardInfoFragment and sets its injected fields.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of LoyaltyCardInfoFragment.
 */
public interface LoyaltyCardInfoFragment_GeneratedInjector {
  void injectLoyaltyCardInfoFragment(LoyaltyCardInfoFragment loyaltyCardInfoFragment);
}
