/*
 * The Hilt component implements this, and callers pass the ProductGrid to fill.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of ProductGrid.
 */
public interface ProductGrid_GeneratedInjector {
  void injectProductGrid(ProductGrid productGrid);
}
