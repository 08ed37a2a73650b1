/*
 * An option row that sets its own layout params and inflates the option layout into itself when
 * constructed.
 */
package com.sumup.merchant.reader.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sumup.merchant.reader.R

/** One selectable option row: a card with the option's image, its name and a checkmark for the chosen one. */
class OptionView(context: Context) : FrameLayout(context) {
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With attachToRoot true, the layout's views become children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.sumup_view_option, this, true)
    }
}
