package com.fenvevo.designlib.circuitui.models

/**
 * NORMAL versus ICONS_ONLY presentation of contextual navigation items.
 */
enum class SumUpContextualNavigationStyle{
    NORMAL,
    ICONS_ONLY
}
