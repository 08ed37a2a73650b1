/*
 * Declares the entry point in the fragment component through which Hilt fills the injected
 * repository fields of PreorderOverviewFragment, one fragment instance per call.
 */
package com.tormetra.android.pos.preorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreorderOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreorderOverviewFragment_GeneratedInjector {
  void injectPreorderOverviewFragment(PreorderOverviewFragment preorderOverviewFragment);
}
