/*
 * The generated component implements this; one call sets every injected field of the given
 * fragment.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of GoodsissueFragment.
 */
public interface GoodsissueFragment_GeneratedInjector {
  void injectGoodsissueFragment(GoodsissueFragment goodsissueFragment);
}
