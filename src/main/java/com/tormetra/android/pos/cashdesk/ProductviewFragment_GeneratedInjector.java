/*
 * Declares the single method through which Hilt injects a ProductviewFragment.
 */
package com.tormetra.android.pos.cashdesk;

public interface ProductviewFragment_GeneratedInjector {
  void injectProductviewFragment(ProductviewFragment productviewFragment);
}
