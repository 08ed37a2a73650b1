/*
 * Declares one method that receives a SearchProductGridFragment to be injected.
 */
package com.tormetra.android.pos.cashdesk;

public interface SearchProductGridFragment_GeneratedInjector {
  void injectSearchProductGridFragment(
      SearchProductGridFragment searchProductGridFragment);
}
