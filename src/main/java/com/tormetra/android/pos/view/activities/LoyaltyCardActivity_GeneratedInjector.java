/*
 * Declares the one method an activity component implements to fill LoyaltyCardActivity's injected
 * fields.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of LoyaltyCardActivity.
 */
public interface LoyaltyCardActivity_GeneratedInjector {
  void injectLoyaltyCardActivity(LoyaltyCardActivity loyaltyCardActivity);
}
