package com.sumup.designlib.circuitui.models

import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.components.SumUpContextualNavigation

/**
 * What the tablet side navigation shows: its top and bottom icons (null keeps the current one),
 * the back chevron, and the contextual navigation with its tabs.
 */
data class SumUpTabletSideNavigationConfig(
    @DrawableRes val topIconDrawable: Int? = null,
    val isBackChevronVisible: Boolean = false,
    val isContextualNavigationVisible: Boolean = true,
    val menuItems: List<SumUpContextualNavigation.Item> = emptyList(),
    @DrawableRes val bottomIconDrawable: Int? = null,
)
