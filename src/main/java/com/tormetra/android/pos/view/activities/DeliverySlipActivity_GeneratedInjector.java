/*
 * Hilt_DeliverySlipActivity casts its activity component to this interface in inject() so it can
 * fill the activity's fields.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of DeliverySlipActivity.
 */
public interface DeliverySlipActivity_GeneratedInjector {
  void injectDeliverySlipActivity(DeliverySlipActivity deliverySlipActivity);
}
