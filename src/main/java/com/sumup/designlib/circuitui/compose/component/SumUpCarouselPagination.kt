/*
 * Shows the view-based page indicator in Compose and draws nothing when there are no pages. The
 * view is built with the page count, initial page and click callback. Update only moves the
 * selection to currentPage.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun SumUpCarouselPagination(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    onPageClicked: (page: Int) -> Unit,
) {
    // A page count of 0 returns before any view is composed.
    if (pageCount == 0) {
        return
    }
    // A new page count requires a freshly created view
    ReusableContent(pageCount) {
        AndroidView(
            factory = {
                com.sumup.designlib.circuitui.components.SumUpCarouselPagination(it).apply {
                    // onPageClicked is handed over only here. A new lambda is picked up only when
                    // pageCount changes.
                    showPages(pageCount, currentPage, onPageClicked)
                }
            },
            modifier = modifier,
            update = {
                it.selectPage(currentPage, true)
            },
        )
    }
}

//region Preview

@Composable
private fun SumUpCarouselPaginationPreview() {
    SumUpCarouselPagination(
        pageCount = 5,
        currentPage = 1,
        onPageClicked = {},
    )
}

//endregion
