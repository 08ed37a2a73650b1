/*
 * Hilt entry point through which the component injects a ShiftChangeActivity's fields.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of ShiftChangeActivity.
 */
public interface ShiftChangeActivity_GeneratedInjector {
  void injectShiftChangeActivity(ShiftChangeActivity shiftChangeActivity);
}
