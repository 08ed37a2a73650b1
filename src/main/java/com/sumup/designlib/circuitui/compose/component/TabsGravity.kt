package com.sumup.designlib.circuitui.compose.component

import com.google.android.material.tabs.TabLayout

/**
 * Mirror for [TabLayout] gravity params.
 *
 * @param value Gravity value.
 *
 */
enum class TabsGravity(val value: Int) {

    /**
     * Tabs are laid out from the start of the layout.
     *
     * @value Value of `TabLayout.GRAVITY_START`.
     */
    Start(TabLayout.GRAVITY_START),

    /**
     * Tabs are centered in the layout.
     *
     * @value Value of `TabLayout.GRAVITY_CENTER`.
     */
    Center(TabLayout.GRAVITY_CENTER),
}
