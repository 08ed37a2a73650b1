package com.sumup.designlib.circuitui.models

/**
 * The enum representing the supported orientations of [SumUpContextualNavigationView]
 */
enum class SumUpContextualNavigationOrientation{
    /**
     * Represents horizontal orientation of the view
     */
    HORIZONTAL,

    /**
     * Represents vertical orientation of the view
     */
    VERTICAL
}
