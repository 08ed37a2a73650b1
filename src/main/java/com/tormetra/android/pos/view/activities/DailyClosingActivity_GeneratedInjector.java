/*
 * Declares the single call through which Hilt fills a DailyClosingActivity's injected fields.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of DailyClosingActivity.
 */
public interface DailyClosingActivity_GeneratedInjector {
  void injectDailyClosingActivity(DailyClosingActivity dailyClosingActivity);
}
