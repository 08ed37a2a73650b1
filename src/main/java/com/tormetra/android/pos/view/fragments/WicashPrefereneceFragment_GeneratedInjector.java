/*
 * A cast of the fragment component to this type gives the fragment's injection call.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of WicashPrefereneceFragment.
 */
public interface WicashPrefereneceFragment_GeneratedInjector {
  void injectWicashPrefereneceFragment(WicashPrefereneceFragment wicashPrefereneceFragment);
}
