/*
 * Declares the method through which Hilt injects an OrderingListFragment's fields.
 */
package com.tormetra.android.pos.locationorder;

public interface OrderingListFragment_GeneratedInjector {
  void injectOrderingListFragment(OrderingListFragment orderingListFragment);
}
