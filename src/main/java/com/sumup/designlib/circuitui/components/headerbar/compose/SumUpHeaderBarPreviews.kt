/*
 * Declares two annotations that bundle @Preview settings, and two preview bodies of
 * SumUpPageHeaderBar with a Back navigation icon and a no-op click. The two bodies build the bar
 * the same way apart from their scroll behavior.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a header bar on a phone and on a tablet.
 */
@Preview(name = "Phone", device = Devices.PHONE)
@Preview(name = "Tablet", device = Devices.TABLET)
annotation class DevicePreviews

/**
 * Previews a header bar on a phone, drawn edge to edge under the system bars.
 */
@Preview(name = "Phone", device = Devices.PHONE, showSystemUi = true)
annotation class SumUpEdgeToEdgePreviewPhone

@Composable
internal fun SumUpPageHeaderBarExpandedPreviewContent() {
    SumUpPageHeaderBar(
        title = "Page title",
        navigationIcon = SumUpHeaderBarIcon.Navigation.Back(),
        onNavigationIconClick = {},
        scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(),
    )
}

/**
 * Differs from the expanded preview only in the scroll behavior passed to the bar.
 */
@Composable
internal fun SumUpPageHeaderBarCollapsedPreviewContent() {
    val scrollBehavior = SumUpHeaderBarDefaults.exitUntilCollapsedScrollBehavior()
    SumUpPageHeaderBar(
        title = "Page title",
        navigationIcon = SumUpHeaderBarIcon.Navigation.Back(),
        onNavigationIconClick = {},
        scrollBehavior = scrollBehavior,
    )
}
