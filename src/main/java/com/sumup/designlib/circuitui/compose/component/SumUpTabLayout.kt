package com.sumup.designlib.circuitui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.material.tabs.TabLayout
import com.sumup.designlib.circuitui.components.SumUpTabLayout

/**
 * Tab component.
 *
 * @param currentPage Current active page.
 * @param tabs List of tabs ( @see [SumUpTab]).
 * @param modifier Modifier.
 * @param gravity Gravity of tab component ( @see [TabsGravity]).
 * @param onTabUnselected Handler on tab unselect ( @see [TabLayout.OnTabSelectedListener]).
 * @param onTabClicked Handler on tab click. ( @see [TabLayout.OnTabSelectedListener]).
 *
 */
@Composable
fun SumUpTabLayout(
    currentPage: Int,
    tabs: List<SumUpTab>,
    modifier: Modifier = Modifier,
    gravity: TabsGravity = TabsGravity.Center,
    onTabUnselected: ((Int) -> Unit)? = null,
    onTabClicked: (Int) -> Unit,
) {
    // The factory runs once per view, so later changes to tabs, gravity or the callbacks are not
    // applied; only currentPage is re-applied in update.
    AndroidView(
        factory = { context ->
            SumUpTabLayout(context).apply {
                // Tab positions follow list order, so the index passed to the handlers matches the
                // index in tabs.
                val tabItems = tabs.map { newTab().apply { text = it.title } }
                tabItems.forEach {
                    addTab(it)
                }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        onTabClicked(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        // A reselect of the current tab fires no callback, so onTabClicked only
                        // reports changes of selection.
                        onTabUnselected?.let { it(tab.position) }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
                tabGravity = gravity.value
            }
        },
        modifier = modifier,
        update = { view ->
            view.getTabAt(currentPage)?.select()
        },
    )
}
