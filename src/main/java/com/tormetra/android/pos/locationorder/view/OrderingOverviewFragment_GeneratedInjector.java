package com.tormetra.android.pos.locationorder.view;

/**
 * Hilt calls this to fill the injected members of the fragment.
 */
public interface OrderingOverviewFragment_GeneratedInjector {
  void injectOrderingOverviewFragment(OrderingOverviewFragment orderingOverviewFragment);
}
