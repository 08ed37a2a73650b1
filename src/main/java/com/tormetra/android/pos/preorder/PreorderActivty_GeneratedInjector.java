/*
 * Declares the entry point in the activity component through which Hilt fills the injected fields
 * of PreorderActivty, taking the instance to fill.
 */
package com.tormetra.android.pos.preorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreorderActivty.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreorderActivty_GeneratedInjector {
  void injectPreorderActivty(PreorderActivty preorderActivty);
}
