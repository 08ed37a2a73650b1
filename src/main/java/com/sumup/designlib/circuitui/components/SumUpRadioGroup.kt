/*
 * Builds one child view per SumUpRadioItem, in list order, so child index n always shows items[n].
 * select depends on that match. The items' selected flags are changed in place and act as the
 * shared selection state. onCheckedChange fires only when an item that was not selected becomes
 * checked.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.sumup.designlib.circuitui.models.SumUpRadioItem

/**
 * A vertical list of [SumUpRadioButtonItem]s of which one at a time is selected. Checking an item
 * marks it selected, clears the others and reports it through onCheckedChange.
 */
class SumUpRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept so select can walk the items in the same order as the child views.
     */
    private var items: List<SumUpRadioItem> = emptyList()

    init {
        orientation = VERTICAL
    }

    /** Shows [list]; calling it again replaces the shown items. */
    fun setup(
        list: List<SumUpRadioItem>,
        hideLastDivider: Boolean = false,
        onRadioButtonClicked: ((SumUpRadioItem) -> Unit)? = null,
        onCheckedChange: (SumUpRadioItem) -> Unit,
    ) {
        items = list
        // Clears the old children so the child indices match the new list.
        removeAllViews()
        list.forEachIndexed { index, item ->
            addView(
                SumUpRadioButtonItem(context).apply {
                    setTitle(item.title)
                    setDescription(item.description)
                    setChecked(item.selected)
                    setTrailingIcon(item.trailingIconRes, item.trailingIconContentDescription)
                    setOnTrailingIconClickListener { view -> item.trailingIconClickedListener(view, item) }
                    // With 3 items and hideLastDivider true, only index 2 hides its divider.
                    setDividerVisibility(!(hideLastDivider && index == list.lastIndex))
                    setOnRadioButtonClickListener { onRadioButtonClicked?.invoke(item) }
                    setOnRadioButtonCheckedChangeListener { _, isChecked ->
                        if (isChecked && !item.selected) {
                            // Select runs first, so onCheckedChange sees the updated selected
                            // flags.
                            select(item)
                            onCheckedChange(item)
                        }
                    }
                },
            )
        }
    }

    /**
     * Items are matched by identity (===), so an equal but separate item instance does not count
     * as selected.
     */
    private fun select(selected: SumUpRadioItem) {
        items.forEachIndexed { index, item ->
            item.selected = item === selected
            (getChildAt(index) as SumUpRadioButtonItem).setChecked(item.selected)
        }
    }
}
