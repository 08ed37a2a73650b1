/*
 * The Hilt component implements this method and calls it with the ProductorderHistoryGridFragment
 * to fill its injected fields.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of ProductorderHistoryGridFragment.
 */
public interface ProductorderHistoryGridFragment_GeneratedInjector {
  void injectProductorderHistoryGridFragment(ProductorderHistoryGridFragment productorderHistoryGridFragment);
}
