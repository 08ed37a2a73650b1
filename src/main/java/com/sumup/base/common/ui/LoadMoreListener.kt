/*
 * Triggers paging for a RecyclerView: on each downward scroll it checks, through the layout
 * manager, whether the visible window is near the end and calls load. The busy flag then blocks
 * further calls until itemsLoaded clears it. GridLayoutManager is tested first because it extends
 * LinearLayoutManager.
 */
package com.sumup.base.common.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreListener(
    private val loadMoreThreshold: Int = 5,
    private val load: () -> Unit,
) : RecyclerView.OnScrollListener() {
    private var isLoading = false

    private fun RecyclerView.getGridLayoutManager(): GridLayoutManager = layoutManager as GridLayoutManager

    private fun RecyclerView.getLinearLayoutManager(): LinearLayoutManager = layoutManager as LinearLayoutManager

    /**
     * Grid check: loads only when the last visible item is the final one, e.g. position 19 with 20
     * items.
     */
    private fun shouldLoadMoreItems(
        lastVisibleItemPosition: Int,
        currentItemCount: Int,
    ) = !isLoading && (lastVisibleItemPosition >= currentItemCount - 1)

    /**
     * The linear branch passes the child count as lastVisibleItemPosition; e.g. 50 items, 8
     * children, first visible 40: 50-8=42 <= 45, so it loads.
     */
    private fun shouldLoadMoreItems(
        itemCount: Int,
        lastVisibleItemPosition: Int,
        firstVisibleItem: Int,
    ) = !isLoading && itemCount > lastVisibleItemPosition &&
        itemCount - lastVisibleItemPosition <= firstVisibleItem + loadMoreThreshold

    /**
     * Must be called when a load finishes, or no later load fires.
     */
    fun itemsLoaded() {
        isLoading = false
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward or zero scrolls never trigger loading.
        if (dy > 0) {
            val shouldLoadMoreItems =
                when (val layoutManager = recyclerView.layoutManager) {
                    is GridLayoutManager -> {
                        shouldLoadMoreItems(
                            recyclerView.getGridLayoutManager().findLastVisibleItemPosition(),
                            recyclerView.getGridLayoutManager().itemCount,
                        )
                    }

                    is LinearLayoutManager -> {
                        shouldLoadMoreItems(
                            recyclerView.getLinearLayoutManager().itemCount,
                            recyclerView.childCount,
                            recyclerView.getLinearLayoutManager().findFirstVisibleItemPosition(),
                        )
                    }

                    else -> {
                        false
                    }
                }

            if (shouldLoadMoreItems) {
                isLoading = true
                load()
            }
        }
    }
}
