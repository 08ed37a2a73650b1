/*
 * Declares the single call through which a TimerecordFragment has its fields filled.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of TimerecordFragment.
 */
public interface TimerecordFragment_GeneratedInjector {
  void injectTimerecordFragment(TimerecordFragment timerecordFragment);
}
