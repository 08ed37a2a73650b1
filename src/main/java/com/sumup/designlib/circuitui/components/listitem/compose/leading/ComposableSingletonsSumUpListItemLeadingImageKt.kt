package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sumup.designlib.circuitui.R

/**
 * Holds the singleton composable lambda that renders a flag image leading element.
 */
object `ComposableSingletons$SumUpListItemLeadingImageKt` {
    /**
     * Modifier is passed as the empty companion, adding no size, padding or click behaviour beyond
     * the component's own defaults.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        SumUpLeadingScopeInstance.SumUpListItemLeadingImage(
            painter = painterResource(R.drawable.sumup_ic_flag_zw_24),
            modifier = Modifier,
        )
    }
}
