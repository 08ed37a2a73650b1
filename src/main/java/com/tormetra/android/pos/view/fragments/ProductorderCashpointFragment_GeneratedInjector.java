/*
 * Implemented by the Hilt component, which calls it with the ProductorderCashpointFragment whose
 * fields it fills.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of ProductorderCashpointFragment.
 */
public interface ProductorderCashpointFragment_GeneratedInjector {
  void injectProductorderCashpointFragment(ProductorderCashpointFragment productorderCashpointFragment);
}
