/*
 * Builds a centered horizontal row of round dots, one per page, each sized from an 8dp constant.
 * showPages rebuilds the whole row and makes each dot report its own index when clicked, then
 * paints the dots through selectPage. selectPage stores the page and repaints every dot, using the
 * normal foreground color for the selected index and the subtle color for the rest.
 * attachToViewPager draws dots from the pager's count and current item, sends dot clicks back to
 * the pager, and repaints on each page selection.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.extensions.getAttrColor

/**
 * A row of page dots: the selected page's dot is highlighted, and a click on a dot reports its
 * page. It can follow a ViewPager.
 */
class SumUpCarouselPagination @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectedPage = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun showPages(pageCount: Int, currentPage: Int, onPageClicked: (page: Int) -> Unit) {
        removeAllViews()
        // Converts dp to pixels, so 8dp at density 2.0 gives a 16px dot with 8px margins on each
        // side.
        val size = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()
        repeat(pageCount) { page ->
            addView(
                View(context).apply {
                    layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
                    setOnClickListener { onPageClicked(page) }
                },
            )
        }
        // Runs after every dot exists; a page outside 0 until pageCount leaves all dots subtle.
        selectPage(currentPage, false)
    }

    @Suppress("UNUSED_PARAMETER")
    fun selectPage(page: Int, animate: Boolean) {
        selectedPage = page
        for (index in 0 until childCount) {
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(
                    getAttrColor(
                        if (index == selectedPage) {
                            R.attr.circuitUi_tokens_foreground_Normal
                        } else {
                            R.attr.circuitUi_tokens_foreground_Subtle
                        },
                    ),
                )
            }
        }
    }

    fun attachToViewPager(viewPager: ViewPager) {
        // With no adapter the count is 0, so the row stays empty.
        showPages(viewPager.adapter?.count ?: 0, viewPager.currentItem) { viewPager.currentItem = it }
        viewPager.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectPage(position, true)
                }
            },
        )
    }

    private companion object {
        const val DOT_SIZE_DP = 8
    }
}
