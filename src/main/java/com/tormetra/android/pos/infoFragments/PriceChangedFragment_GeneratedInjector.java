/*
 * Declares the single method through which a PriceChangedFragment receives its dependencies.
 */
package com.tormetra.android.pos.infoFragments;

public interface PriceChangedFragment_GeneratedInjector {
  void injectPriceChangedFragment(PriceChangedFragment priceChangedFragment);
}
