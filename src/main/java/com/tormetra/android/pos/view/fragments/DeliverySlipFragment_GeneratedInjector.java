/*
 * Hilt_DeliverySlipFragment casts its generated component to this interface and calls this method
 * once while attaching.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of DeliverySlipFragment.
 */
public interface DeliverySlipFragment_GeneratedInjector {
  void injectDeliverySlipFragment(DeliverySlipFragment checkPasswordFragment);
}
