/*
 * Draws a page header bar with a search field whose text lives in remembered state. The field row
 * gets that state to read and write, back navigation does nothing when clicked, and collapse and
 * scroll follow the behavior passed in by the enclosing Scaffold.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal class SearchHeaderBarContentLambda(
    private val scrollBehavior: SumUpHeaderBarScrollBehavior,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The query starts empty, and remember keeps the typed text across recompositions but not
        // after this composable leaves the composition.
        val searchRequest = remember { mutableStateOf("") }
        SumUpPageHeaderBar(
            title = "Payout history",
            searchField = SearchFieldRowLambda(searchRequest),
            navigationIcon = SumUpHeaderBarIcon.Navigation.Back(),
            onNavigationClick = SearchHeaderBarNoOpLambda,
            scrollBehavior = scrollBehavior,
        )
    }
}
