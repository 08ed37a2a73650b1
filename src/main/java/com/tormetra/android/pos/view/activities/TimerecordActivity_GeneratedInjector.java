/*
 * Declares the one method through which the dependency container fills a TimerecordActivity.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of TimerecordActivity.
 */
public interface TimerecordActivity_GeneratedInjector {
  void injectTimerecordActivity(TimerecordActivity timerecordActivity);
}
