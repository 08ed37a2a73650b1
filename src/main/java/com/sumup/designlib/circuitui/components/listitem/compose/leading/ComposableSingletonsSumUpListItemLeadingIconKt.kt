/*
 * Stores one fixed composable lambda that draws the flash vector drawable as a list item's leading
 * icon through SumUpLeadingScopeInstance.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.sumup.designlib.circuitui.R

/**
 * Holds the singleton composable lambda that renders a flash icon leading element.
 */
object `ComposableSingletons$SumUpListItemLeadingIconKt` {
    /**
     * The vector resource is resolved only when the lambda runs in composition, and passing the
     * bare Modifier adds no size or layout changes.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingIcon(
            imageVector = ImageVector.vectorResource(R.drawable.sumup_ic_flash_on_24),
            modifier = Modifier,
        )
    }
}
