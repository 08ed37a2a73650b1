/*
 * Supplies a leading-slot sample that draws an image through a painter loaded from a drawable
 * resource.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingImage

/**
 * Unlike the icon sample, this passes a painter rather than an ImageVector, so it uses
 * SumUpListItemLeadingImage.
 */
internal val leadingImageSample: @Composable SumUpLeadingScope.() -> Unit = {
    SumUpListItemLeadingImage(
        painter = painterResource(
            id = R
                .drawable.sumup_ic_flag_zw_24,
        ),
    )
}
