/*
 * Hilt entry point used to inject AppInfoFragment's fields.
 */
package com.tormetra.android.pos.infoFragments;

public interface AppInfoFragment_GeneratedInjector {
  void injectAppInfoFragment(AppInfoFragment appInfoFragment);
}
