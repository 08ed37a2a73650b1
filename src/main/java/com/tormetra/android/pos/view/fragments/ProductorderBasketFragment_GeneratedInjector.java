/*
 * The Hilt component implements this method and passes in the ProductorderBasketFragment whose
 * fields it fills.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of ProductorderBasketFragment.
 */
public interface ProductorderBasketFragment_GeneratedInjector {
  void injectProductorderBasketFragment(ProductorderBasketFragment productorderBasketFragment);
}
