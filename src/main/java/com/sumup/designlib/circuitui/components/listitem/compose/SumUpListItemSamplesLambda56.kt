/*
 * Places the flash-on vector drawable in a list item's leading slot as its icon.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingIcon

@Composable
internal fun FlashLeadingIconSample(scope: SumUpLeadingScope) {
    // vectorResource is itself composable, so this call is valid only because it runs inside a
    // @Composable function during composition.
    scope.SumUpListItemLeadingIcon(ImageVector.vectorResource(R.drawable.sumup_ic_flash_on_24))
}
