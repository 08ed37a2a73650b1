/*
 * Lays out a row of checkable Material Chips built from a list of Model, each carrying text and a
 * state. Clicking a chip lets the chip toggle its own checked state first. The click listener then
 * applies the selection rule for the current type and reports the indices of all checked chips
 * through onSelectionChanged. A checked chip is drawn with the thicker selected stroke. Type and
 * wrapping are read from attributes but can be reassigned later: type takes effect on the next
 * click, and wrapContentHorizontally on the next setItems call.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.sumup.designlib.circuitui.R

/**
 * A view for showing a horizontal list of selectable items.
 */
class SumUpSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the child indices of checked chips in left-to-right order. For example, with chips
     * 0 and 2 checked it gets [0, 2].
     */
    var onSelectionChanged: (List<Int>) -> Unit = {}

    var type: Type = Type.SINGLE_SELECT

    var wrapContentHorizontally: Boolean = false

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SumUpSelector,
            defStyleAttr,
            0
        ).apply {
            // The integer attribute is used as a Type ordinal: 0 is SINGLE_SELECT and 1 is
            // MULTI_SELECT.
            type =
                Type.values()[getInteger(
                    R.styleable.SumUpSelector_sumupSelectorType,
                    Type.SINGLE_SELECT.ordinal
                )]
            wrapContentHorizontally =
                getBoolean(
                    R.styleable.SumUpSelector_sumupSelectorWrapHorizontally,
                    false
                )
            recycle()
        }
    }

    /**
     * These dimensions are initialised after the init block, which does not read them.
     */
    private val innerSpacing =
        resources.getDimensionPixelSize(R.dimen.sumup_selector_inner_spacing)

    private val borderWidth = resources.getDimensionPixelSize(
        R.dimen.sumup_selector_border_default_width
    ).toFloat()

    private val selectedBorderWidth =
        resources.getDimensionPixelSize(R.dimen.sumup_selector_border_active_width).toFloat()

    private val borderRadius = resources.getDimensionPixelSize(
        R.dimen.sumup_selector_border_radius_width
    ).toFloat()

    fun setItems(items: List<Model>) {
        // Replaces every existing chip, so onSelectionChanged indices always refer to the latest
        // list.
        removeAllViews()
        items.forEachIndexed { index, model ->
            val chip = LayoutInflater.from(context)
                .inflate(R.layout.sumup_selector_item, this, false) as Chip
            chip.text = model.text
            chip.setTextAppearanceResource(R.style.SumUpTextBody_1)
            chip.isEnabled = model.state != State.Disabled
            chip.isCheckable = true
            chip.chipIcon = null
            chip.textAlignment = TEXT_ALIGNMENT_CENTER
            chip.chipStrokeWidth = borderWidth
            chip.chipCornerRadius = borderRadius

            chip.setOnClickListener {
                // By now the chip has already toggled its checked state. In single-select,
                // clicking a checked chip unchecks it, and selectItem then checks it again, so it
                // stays selected.
                selectItem(index)
                onSelectionChanged(
                    children.filter { view -> view is Chip && view.isChecked }
                        .map { view -> indexOfChild(view) }
                        .toList()
                )
            }

            // When not wrapping, a zero width with weight 1 gives each chip an equal share of the
            // row's width.
            val params = if (wrapContentHorizontally) {
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }
            // Spacing goes only between chips. For example, with 3 items chips 0 and 1 get the end
            // margin.
            if (index < items.lastIndex) {
                params.marginEnd = innerSpacing
            }

            // Several Active models all start checked, even in single-select, until the first
            // click.
            if (model.state == State.Active) select(chip)

            addView(chip, params)
        }
    }

    private fun selectItem(position: Int) {
        when (type) {
            Type.SINGLE_SELECT -> onEachChipAfterClick { index, chip ->
                if (position == index) select(chip) else deselect(chip)
            }
            // The chip already toggled itself, so only its stroke is brought in line with its
            // checked state.
            Type.MULTI_SELECT -> onEachChipAfterClick { _, chip ->
                chip.chipStrokeWidth =
                    if (chip.isChecked) selectedBorderWidth else borderWidth
            }
        }
    }

    private fun onEachChipAfterClick(action: (Int, Chip) -> Unit) {
        for (i in 0 until this.childCount) {
            // Every child must be a Chip. setItems adds only chips, and any other child view would
            // make this cast throw.
            action(i, this.getChildAt(i) as Chip)
        }
    }

    private fun deselect(chip: Chip) {
        chip.apply {
            isChecked = false
            chipStrokeWidth = borderWidth
        }
    }

    private fun select(chip: Chip) {
        chip.apply {
            isChecked = true
            chipStrokeWidth = selectedBorderWidth
        }
    }

    data class Model(
        val text: String,
        val state: State = State.Default
    )

    enum class Type {
        SINGLE_SELECT,
        MULTI_SELECT
    }

    enum class State {
        Default,
        Disabled,
        Active
    }
}
