/*
 * Components implementing this receive a LoginFragment and fill its fields.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of LoginFragment.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
