/*
 * Declares the single call through which a ShiftChangeFragment has its fields filled.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of ShiftChangeFragment.
 */
public interface ShiftChangeFragment_GeneratedInjector {
  void injectShiftChangeFragment(ShiftChangeFragment shiftChangeFragment);
}
