package com.sumup.designlib.circuitui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

// Negative counts show no badge, counts above 99 are capped as "99+".
internal fun Int.toBadgeString(): CharSequence? =
    when {
        // A negative count hides the badge by returning null.
        this < 0 -> null
        // Example: 150 becomes "99+", while 99 stays "99".
        this > 99 -> "99+"
        else -> toString()
    }

private const val BADGE_TAG = "badge"

/**
 * A vertical strip of navigation tabs, each an icon above its label; one tab is selected at a
 * time. A tab click selects it and reports its index with fromUser = true.
 */
class SumUpContextualNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One tab: its label and icon. */
    data class Item(val label: String, @DrawableRes val icon: Int)

    private var onTabClickedListener: ((selectedIndex: Int, fromUser: Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /** The number of tabs; setting it adds empty tabs or removes tabs from the end. */
    var itemCount: Int
        get() = childCount
        set(value) {
            while (childCount > value) removeViewAt(childCount - 1)
            while (childCount < value) addView(createTab(childCount))
            updateSelection()
        }

    var selectedIndex: Int = 0
        set(value) {
            field = value
            updateSelection()
        }

    fun setItems(vararg items: Item) {
        itemCount = items.size
        items.forEachIndexed { index, item ->
            setItemLabelAt(index, item.label)
            AppCompatResources.getDrawable(context, item.icon)?.let { setItemIconAt(index, it) }
        }
    }

    fun setItemLabelAt(index: Int, label: CharSequence) {
        (getChildAt(index) as TextView).text = label
    }

    fun setItemIconAt(index: Int, icon: Drawable) {
        (getChildAt(index) as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null)
    }

    fun setOnTabClickedListener(listener: (selectedIndex: Int, fromUser: Boolean) -> Unit) {
        onTabClickedListener = listener
    }

    private fun createTab(index: Int) = TextView(context).apply {
        gravity = Gravity.CENTER
        setOnClickListener {
            selectedIndex = index
            onTabClickedListener?.invoke(index, true)
        }
    }

    private fun updateSelection() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == selectedIndex
    }
}
