/*
 * Adds vertical spacing around every list item and draws a divider drawable under each visible
 * item, on top of the content. The divider sits just past each item's reserved bottom space and
 * spans from startMargin to the parent's width minus right padding and endMargin.
 */
package com.sumup.base.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sumup.base.common.R

class VerticalListDividerItemDecoration(
    context: Context,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
    private val verticalSpaceHeight: Int = 0,
    private val showDivider: Boolean = true,
    private val showLastDivider: Boolean = true,
) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? =
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.vertical_list_divider_background,
            null,
        )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Each item gets the same gap above and below, so neighbours end up twice
        // verticalSpaceHeight apart.
        outRect.top = verticalSpaceHeight
        outRect.bottom = verticalSpaceHeight
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (!showDivider) {
            return
        }

        // Left position and right position are fixed.
        val left: Int = startMargin
        val right: Int = parent.width - parent.paddingRight - endMargin
        val childCount: Int = parent.childCount

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val childPosition: Int = parent.getChildAdapterPosition(child)
            // With showLastDivider, offset 0 skips position itemCount, which no item has;
            // otherwise -1 skips the last item, e.g. position 9 of 10.
            val offset = if (showLastDivider) 0 else -1

            if (childPosition < 0 || childPosition == (parent.layoutManager?.itemCount?.plus(offset) ?: 0)) {
                // Skip views without an adapter position and the item that gets no divider.
                continue
            }

            // Draw bottom divider.
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // E.g. child bottom 200, bottom margin 0, space 8: the divider top is at 208, between
            // this item's bottom gap and the next item's top gap.
            val top = child.bottom + params.bottomMargin + verticalSpaceHeight
            val bottom = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
