package com.tormetra.android.pos

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper

/**
 * Taps as a person on the POS tablet (the tests' `w1280dp-h800dp-land`, activity visible) taps: the view is scrolled
 * into its list or scroll view, and fails unless it then has a size, lies mostly in its window and under no other
 * control (the check of ../shared/tools/screens).
 */
object OnScreen {

    /**
     * Five rounds of main-looper idling with 50 ms pauses, so work finishing on other threads can
     * post back.
     */
    fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Pre-order: a parent comes before its children, then siblings in child order.
     */
    fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun control(v: View) = v.isShown && (v.hasOnClickListeners() || v is android.widget.Button || v is android.widget.ImageButton || v is android.widget.EditText)

    /**
     * True when a is an ancestor of b.
     */
    private fun inside(a: View, b: View): Boolean = generateSequence(b.parent) { it.parent }.any { it === a }

    /** Whether [o] is drawn over [v]: in their lowest common parent, o's branch is higher or later. */
    private fun over(o: View, v: View): Boolean {
        val up = generateSequence(o) { it.parent as? View }.toList()
        var cv = v
        // Climb from v until its parent is on o's chain; that parent is the lowest common parent,
        // and a detached v gives false.
        while (cv.parent !is View || (cv.parent as View) !in up) cv = cv.parent as? View ?: return false
        val common = cv.parent as ViewGroup
        // up runs from o upward, so the entry before common is o's branch within it.
        val co = up[up.indexOf(common) - 1]
        return co.z > cv.z || co.z == cv.z && common.indexOfChild(co) > common.indexOfChild(cv)
    }

    /**
     * runCatching covers views without an id or with an id no resource names.
     */
    private fun name(v: View) = (runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() ?: v.javaClass.simpleName) +
        ((v as? TextView)?.text?.let { " '$it'" } ?: "")

    /** The view and its parents with their sizes, for a failure's message. */
    private fun within(v: View) = generateSequence(v) { it.parent as? View }.joinToString(" in ") { "${name(it)} ${it.width}x${it.height}" }

    /** Fails unless a person sees [v] whole enough to tap it, after scrolling to it. */
    fun check(v: View): View {
        // immediate=true scrolls the enclosing list or scroll view at once.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        idle()
        val r = Rect()
        val what = within(v)
        if (!v.isShown) throw AssertionError("not shown: $what")
        if (v.width == 0 || v.height == 0) throw AssertionError("zero size: $what")
        // At least half the area must be visible: a 100x40 view needs 2000 px² inside the window.
        if (!v.getGlobalVisibleRect(r) || r.width() * r.height() < v.width * v.height / 2) throw AssertionError("outside the window: $what")
        // Overlaps of 50 px² or less are ignored, so touching edges do not count.
        views(v.rootView).firstOrNull { o -> o !== v && control(o) && !inside(o, v) && !inside(v, o) && over(o, v) &&
            Rect().let { q -> o.getGlobalVisibleRect(q) && q.intersect(r) && q.width() * q.height() > 50 } }
            ?.let { throw AssertionError("$what is under ${name(it)}") }
        return v
    }

    fun tap(v: View) { check(v).performClick(); idle() }

    fun longTap(v: View) { check(v).performLongClick(); idle() }

    /** The shown view under [root] with this text. */
    fun text(root: View, text: String): View = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString().replace('\u00a0', ' ') == text }
        ?: throw AssertionError("no '$text' shown")

    /**
     * Matching goes through text(), where non-breaking spaces count as plain ones.
     */
    fun tap(root: View, text: String) = tap(text(root, text))

    /** Taps the row at [position] of the list, scrolled to it. */
    fun tapItem(list: AbsListView, position: Int) {
        list.setSelection(position)
        idle()
        // getChildAt indexes only the rows on screen, hence the offset by the first visible
        // position.
        val row = check(list.getChildAt(position - list.firstVisiblePosition))
        // The adapter's id is passed, as the list's own click would pass it.
        list.performItemClick(row, position, list.adapter.getItemId(position))
        idle()
    }
}
