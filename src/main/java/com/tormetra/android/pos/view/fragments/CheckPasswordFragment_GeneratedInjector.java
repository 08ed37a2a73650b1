/*
 * The Hilt component implements this method and calls it to inject each CheckPasswordFragment.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of CheckPasswordFragment.
 */
public interface CheckPasswordFragment_GeneratedInjector {
  void injectCheckPasswordFragment(CheckPasswordFragment checkPasswordFragment);
}
