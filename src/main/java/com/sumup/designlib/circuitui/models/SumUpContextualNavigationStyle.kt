package com.sumup.designlib.circuitui.models

/**
 * NORMAL versus ICONS_ONLY presentation of contextual navigation items.
 */
enum class SumUpContextualNavigationStyle{
    NORMAL,
    ICONS_ONLY
}

/** The style for the `sumupContextualNavigationStyle` XML value; an unknown value gives NORMAL. */
fun getSumUpContextualNavigationStyleFromIndex(index: Int): SumUpContextualNavigationStyle =
    SumUpContextualNavigationStyle.entries.getOrElse(index) { SumUpContextualNavigationStyle.NORMAL }
