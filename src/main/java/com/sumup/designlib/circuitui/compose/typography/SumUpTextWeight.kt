/*
 * Defines a closed set of text weights, grouped by text family, where each object carries a
 * numeric weight taken from SumUpFontConfig.Weight. Each family offers only the weights it lists,
 * so a family cannot be paired with a weight it does not declare. The fontWeight property turns
 * the stored number into a Compose FontWeight.
 */
package com.sumup.designlib.circuitui.compose.typography

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.font.FontWeight
import com.sumup.designlib.circuitui.compose.typography.SumUpFontConfig.Weight

sealed class SumUpTextWeight(internal open val value: Int) {

    /**
     * Builds a new FontWeight from value on every read, and Compose rejects weights outside 1 to
     * 1000.
     */
    internal val fontWeight
        get() = FontWeight(value)

    sealed class Display(override val value: Int) : SumUpTextWeight(value) {
        @Immutable
        @Stable
        data object Bold : Display(Weight.Bold.value)

        @Immutable
        @Stable
        data object Semibold : Display(Weight.Semibold.value)

        @Immutable
        @Stable
        data object Regular : Display(Weight.Regular.value)
    }

    /**
     * Headline declares only Bold, so an exhaustive when over Headline needs one branch.
     */
    sealed class Headline(override val value: Int) : SumUpTextWeight(value) {

        @Immutable
        @Stable
        data object Bold : Headline(Weight.Bold.value)
    }

    sealed class Body(override val value: Int) : SumUpTextWeight(value) {

        @Immutable
        @Stable
        data object Bold : Body(Weight.Bold.value)

        @Immutable
        @Stable
        data object Semibold : Body(Weight.Semibold.value)

        @Immutable
        @Stable
        data object Regular : Body(Weight.Regular.value)
    }

    sealed class Compact(override val value: Int) : SumUpTextWeight(value) {

        @Immutable
        @Stable
        data object Bold : Compact(Weight.Bold.value)

        @Immutable
        @Stable
        data object Semibold : Compact(Weight.Semibold.value)

        @Immutable
        @Stable
        data object Regular : Compact(Weight.Regular.value)
    }

    /**
     * Numeral declares only Semibold.
     */
    sealed class Numeral(override val value: Int) : SumUpTextWeight(value) {

        @Immutable
        @Stable
        data object Semibold : Numeral(Weight.Semibold.value)
    }
}
