/*
 * Declares the injection method that the fragment's Hilt base class uses, from the fragment
 * component, to fill PreordersTabFragment's fields.
 */
package com.tormetra.android.pos.preorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreordersTabFragment_GeneratedInjector {
  void injectPreordersTabFragment(PreordersTabFragment preordersTabFragment);
}
