package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.sumup.designlib.circuitui.R

/**
 * A view displaying the search functionality call-to-action.
 *
 * **XML attributes**
 * @see R.styleable.SumUpSearchCTA
 *   @attr R.styleable.SumUpSearchCTA_sumupLabel the text to be displayed in the view
 *
 */
class SumUpSearchCTA @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributes, defStyleAttr) {

    init {
        inflate(context, R.layout.sumup_search_cta, this)
        context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.SumUpSearchCTA,
            defStyleAttr,
            0
        ).apply {
            // recycle() is in finally so the typed array is returned even if the lookup throws.
            try {
                // getString returns null when the attribute is absent, which leaves the label
                // empty.
                findViewById<TextView>(R.id.tv_search).text =
                    getString(R.styleable.SumUpSearchCTA_sumupLabel)
            } finally {
                recycle()
            }
        }
    }

}
