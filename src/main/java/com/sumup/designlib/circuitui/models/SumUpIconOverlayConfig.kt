package com.sumup.designlib.circuitui.models

/**
 * Sealed interface for defining the overlay configuration of a [com.sumup.designlib.circuitui.components.icon.SumUpIconOverlay].
 */
sealed interface SumUpIconOverlayConfig {

    /**
     * Carries the count to show on the badge; any Int is accepted here, so range handling is left
     * to the overlay that renders it.
     */
    data class NumberBadge(
        val number: Int,
        val style: SumUpBadgeStyle,
    ) : SumUpIconOverlayConfig

    /**
     * Overlay with no number, only a styled mark.
     */
    data class Indeterminate(
        val style: SumUpIndeterminateStyle,
    ) : SumUpIconOverlayConfig
}
