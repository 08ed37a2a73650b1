/*
 * Hosts the tier indicator composable in a View, so it can be inflated from XML. The constructor
 * reads type, size and gravity into Compose state properties. Content() passes them to the
 * composable inside OneDesignLanguageTheme, so later assignments to any of the three recompose it.
 * A size attribute value n selects the nth declared entry of SumUpTierIndicatorSize, so the XML
 * values must follow that declaration order.
 */
package com.sumup.designlib.circuitui.components.tier

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.tier.compose.SumUpTierIndicator
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.util.toAlignment

class SumUpTierIndicator @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attributes, defStyleAttr) {

    /**
     * Assigning any of these after construction recomposes the indicator, because Content() reads
     * all three.
     */
    var size by mutableStateOf(SumUpTierIndicatorSize.M)
    var type by mutableStateOf<SumUpTierIndicatorType>(SumUpTierIndicatorType.Plus)
    var gravity by mutableStateOf(Gravity.CENTER)

    init {
        context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.SumUpTierIndicator,
            defStyleAttr,
            0
        ).apply {
            // Every attribute value, including the -1 for a missing one, maps to Plus.
            type = mapTierIndicatorTypeAttribute(
                getInt(R.styleable.SumUpTierIndicator_tierIndicatorType, -1)
            )

            // Out-of-range or missing ordinals fall back to the medium size
            size = getInt(R.styleable.SumUpTierIndicator_tierIndicatorSize, -1).let { sizeOrdinal ->
                SumUpTierIndicatorSize.entries
                    .getOrElse(sizeOrdinal) { SumUpTierIndicatorSize.M }
            }

            // An unset gravity keeps Gravity.CENTER.
            gravity = getInt(R.styleable.SumUpTierIndicator_android_gravity, gravity)

            // Recycled last, after every read from the array.
            recycle()
        }
    }

    @Composable
    override fun Content() {
        OneDesignLanguageTheme {
            // Gravity is converted on every composition, using the view's current layoutDirection.
            SumUpTierIndicator(
                type = type,
                size = size,
                indicatorAlignment = gravity.toAlignment(layoutDirection)
            )
        }
    }

    private fun mapTierIndicatorTypeAttribute(
        attributeValue: Int
    ) = when (attributeValue) {
        0 -> SumUpTierIndicatorType.Plus
        else -> SumUpTierIndicatorType.Plus
    }
}
