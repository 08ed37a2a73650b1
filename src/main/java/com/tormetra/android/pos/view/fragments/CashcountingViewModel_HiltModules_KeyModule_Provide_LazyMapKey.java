/*
 * Key for KeyModule.provide. It must hold the same name as the key for BindsModule.binds so that
 * both maps meet under one key.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Holds the class name as the lazy map key string; the field keeps the type referenced.
 */
public final class CashcountingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CashcountingViewModel keepFieldType;

  /**
   * Dagger Map key String value for CashcountingViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.view.fragments.CashcountingViewModel";
}
