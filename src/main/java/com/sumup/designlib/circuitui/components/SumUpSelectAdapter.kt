/*
 * Supplies string items to a select view, and can put a placeholder entry first at position 0.
 * setItems replaces the whole list and resets selectedItem to 0, which points at the placeholder
 * when one is given. The closed view uses the adapter's default layout. getDropDownView builds the
 * styled rows: the selected row gets the highlight text style, the accent colour and a checkmark,
 * and the other rows get the body style. The placeholder stays in the data so the closed view can
 * show it, but in the open list it is drawn as a zero-height row.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.extensions.getAttrColor

/**
 * Custom array adapter for select views.
 *
 * Handles custom styling for dropdown items, uses regular layout for
 * "down arrow" item.
 */
internal class SumUpSelectAdapter(
    context: Context
) : ArrayAdapter<String>(
    context,
    R.layout.sumup_select_view,
    ArrayList()
) {

    private val tickDrawable: Drawable? =
        ResourcesCompat.getDrawable(context.resources,
            R.drawable.sumup_ic_checkmark_16, null)

    private val primaryColor = getAttrColor(context, R.attr.circuitUi_tokens_foreground_Accent)
    private val bodyColor = getAttrColor(context, R.attr.sumupColorBody)

    init {
        tickDrawable?.let {
            DrawableCompat.setTint(it, primaryColor)
        }
    }

    /**
     * Represents the currently selected item
     */
    var selectedItem = 0

    /**
     * When this is non-null, position 0 holds the placeholder, and getDropDownView checks it to
     * hide that row.
     */
    private var placeholderValue: String? = null

    fun setItems(newItems: List<String>, placeholderValue: String? = null) {
        this.placeholderValue = placeholderValue
        clear()
        placeholderValue?.let { add(it) }
        addAll(newItems)
        selectedItem = 0
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        if (placeholderValue != null && position == 0) {
            return TextView(context).apply {
                height = 0
            }
        }

        // A view is reused only if it is tagged true, meaning this method inflated it. The
        // placeholder's plain TextView has no tag, so a fresh row is inflated in its place.
        val view = (if (convertView != null) {
            (convertView
                .takeIf { it.tag is Boolean && it.tag == true }
                ?: LayoutInflater.from(context)
                    .inflate(R.layout.sumup_select_dropdown_view, parent, false))
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.sumup_select_dropdown_view, parent, false)
        }).apply {
            visibility = View.VISIBLE
            this as AppCompatTextView
            text = getItem(position)

            val selected = position == selectedItem
            val textColor = if (selected) primaryColor else bodyColor

            setTextAppearance(if (selected) {
                R.style.SumUpTextBody_1_Highlight
            } else {
                R.style.SumUpTextBody_1
            })

            setTextColor(textColor)

            isActivated = selected

            // One shared tick drawable is tinted for the selected row. Other rows pass null, which
            // clears any checkmark left on a recycled view.
            val checkmark = if (selected) tickDrawable else null
            checkmark?.let {
                DrawableCompat.setTint(it, textColor)
            }
            setCompoundDrawablesWithIntrinsicBounds(null, null, checkmark, null)

            tag = true
        }

        // Turns off the dropdown list's vertical scroll bar each time a row is built.
        parent.isVerticalScrollBarEnabled = false

        return view
    }
}
