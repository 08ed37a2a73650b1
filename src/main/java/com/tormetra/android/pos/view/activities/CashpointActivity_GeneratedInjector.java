/*
 * Its one method receives an existing CashpointActivity and fills it in place, returning nothing.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of CashpointActivity.
 */
public interface CashpointActivity_GeneratedInjector {
  void injectCashpointActivity(CashpointActivity cashpointActivity);
}
