/*
 * Declares the single call Hilt uses to fill a SettingActivity's injected fields.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of SettingActivity.
 */
public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
