/*
 * Declares the method through which Hilt injects a SelectableListItemFragment.
 */
package com.tormetra.android.pos.locationorder.view;

public interface SelectableListItemFragment_GeneratedInjector {
  void injectSelectableListItemFragment(SelectableListItemFragment selectableListItemFragment);
}
