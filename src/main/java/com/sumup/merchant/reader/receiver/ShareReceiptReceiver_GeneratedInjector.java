/*
 * ShareReceiptReceiver's only injected member is analytics, so this one method sets exactly that
 * field.
 */
package com.sumup.merchant.reader.receiver;

/**
 * Entry point through which the DI graph fills the injected fields of a ShareReceiptReceiver.
 */
public interface ShareReceiptReceiver_GeneratedInjector {
  void injectShareReceiptReceiver(ShareReceiptReceiver shareReceiptReceiver);
}
