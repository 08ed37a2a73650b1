/*
 * Declares the method through which Hilt fills a ProductorderHistoryActivity's injected fields.
 */
package com.tormetra.android.pos.view.activities;

/**
 * Lets Hilt inject the fields of ProductorderHistoryActivity.
 */
public interface ProductorderHistoryActivity_GeneratedInjector {
  void injectProductorderHistoryActivity(ProductorderHistoryActivity productorderHistoryActivity);
}
