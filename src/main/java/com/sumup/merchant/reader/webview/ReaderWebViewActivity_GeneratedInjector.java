/*
 * A component implementing this sets the given activity's injected fields when called.
 */
package com.sumup.merchant.reader.webview;

/**
 * Lets the component inject fields into a ReaderWebViewActivity instance.
 */
public interface ReaderWebViewActivity_GeneratedInjector {
  void injectReaderWebViewActivity(ReaderWebViewActivity readerWebViewActivity);
}
