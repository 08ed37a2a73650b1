/*
 * Implemented by the Hilt component, which is called with the fragment whose fields it fills.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of OrderInventoryFragment.
 */
public interface OrderInventoryFragment_GeneratedInjector {
  void injectOrderInventoryFragment(OrderInventoryFragment orderInventoryFragment);
}
