/*
 * Holds two stored composable lambdas. Each calls SumUpListItemTrailingActionIcon on
 * SumUpTrailingScopeInstance with the same flash-on vector drawable, loaded by resource id.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.sumup.designlib.circuitui.R

internal object `ComposableSingletons$SumUpListItemTrailingActionIconKt` {
  /**
   * Passes only the image vector, so every other argument keeps its default.
   */
  internal var lambda_1: @Composable () -> Unit = @Composable {
    SumUpTrailingScopeInstance.SumUpListItemTrailingActionIcon(
      imageVector = ImageVector.vectorResource(id = R.drawable.sumup_ic_flash_on_24),
    )
  }
  /**
   * Differs from lambda_1 only by adding a fillMaxWidth modifier and a long icon content
   * description.
   */
  internal var lambda_2: @Composable () -> Unit = @Composable {
    SumUpTrailingScopeInstance.SumUpListItemTrailingActionIcon(
      imageVector = ImageVector.vectorResource(id = R.drawable.sumup_ic_flash_on_24),
      modifier = Modifier.fillMaxWidth(),
      iconContentDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
    )
  }
}
