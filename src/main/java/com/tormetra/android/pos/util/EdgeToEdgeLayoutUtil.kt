/*
 * Draws a plain view across the top of a window to serve as the status bar background.
 * applyStatusBarColor picks the decor view or the content view as parent and looks for a child
 * tagged with STATUS_BAR_TAG. It either reuses that child or builds a new one through
 * createStatusBarView and adds it. The tag is the only link between calls, so repeated calls leave
 * one strip per parent.
 */
package com.tormetra.android.pos.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.tormetra.android.pos.R

object EdgeToEdgeLayoutUtil {
    const val STATUS_BAR_TAG = "status_bar"

    fun applyStatusBarColor(
        window: Window,
        statusBarBackground: Drawable?,
        isDecor: Boolean,
        height: Int
    ): View {

        // The chosen parent must be a ViewGroup, because the strip is added to it as a child.
        val viewGroup = (if (isDecor) {
            window.decorView
        } else {
            window.findViewById<View>(R.id.content)
        }) as ViewGroup
        // Reuse a previously added status bar view instead of stacking new ones
        val statusBarView = viewGroup.findViewWithTag<View>(STATUS_BAR_TAG)
        // A reused strip keeps the height it was created with; only its visibility and background
        // are updated here.
        if (statusBarView != null) {
            if (statusBarView.visibility == View.GONE) {
                statusBarView.visibility = View.VISIBLE
            }
            statusBarView.background = statusBarBackground
        } else {
            val newStatusBarView = createStatusBarView(
                context = window.context,
                statusBarBackground = statusBarBackground,
                height = height
            )
            viewGroup.addView(newStatusBarView)
            return newStatusBarView
        }

        return statusBarView
    }

    private fun createStatusBarView(context: Context, statusBarBackground: Drawable?, height: Int): View {
        val mStatusBarView = View(context)
        // Width fills the parent and height is the pixel value passed in, for example a top
        // status-bar inset of 63 gives a 63px strip.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        mStatusBarView.layoutParams = layoutParams
        mStatusBarView.background = statusBarBackground
        mStatusBarView.tag = STATUS_BAR_TAG
        return mStatusBarView
    }

}
