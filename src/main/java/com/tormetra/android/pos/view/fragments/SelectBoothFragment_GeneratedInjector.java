/*
 * Declares the single call through which a SelectBoothFragment has its fields filled.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of SelectBoothFragment.
 */
public interface SelectBoothFragment_GeneratedInjector {
  void injectSelectBoothFragment(SelectBoothFragment selectBoothFragment);
}
