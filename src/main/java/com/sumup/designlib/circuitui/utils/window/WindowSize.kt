package com.sumup.designlib.circuitui.utils.window

import kotlin.jvm.JvmStatic

/**
 * Width and height size classes of a window.
 */
internal class WindowSize private constructor(
    val windowWidthSize: WindowWidthSize,
    val windowHeightSize: WindowHeightSize,
) {

    /**
     * Equal only when both size classes match; a subclass instance is never equal because the
     * classes must be identical.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowSize

        if (windowWidthSize != other.windowWidthSize) return false
        if (windowHeightSize != other.windowHeightSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = windowWidthSize.hashCode()
        // Multiplying by 31 keeps swapped width and height classes from producing the same hash.
        result = 31 * result + windowHeightSize.hashCode()
        return result
    }

    override fun toString() = buildString {
        append("WindowSize {")
        append("windowWidthSize=")
        append(windowWidthSize)
        append(", ")
        append("windowHeightSize=")
        append(windowHeightSize)
        append(" }")
    }

    companion object {
        /**
         * Create a [WindowSize] from a width and height in dp
         * @param dpWidth must not be negative.
         * @param dpHeight must not be negative.
         * @return [WindowSize].
         */
        @JvmStatic
        fun compute(
            dpWidth: Float,
            dpHeight: Float,
        ): WindowSize {
            // Both classes validate their own input, so a negative dimension throws
            // IllegalArgumentException here.
            return WindowSize(
                windowWidthSize = WindowWidthSize.compute(dpWidth),
                windowHeightSize = WindowHeightSize.compute(dpHeight),
            )
        }

        /**
         * Create a [WindowSize] from a width and height in px
         * @param widthPx must be non-negative.
         * @param heightPx must be non-negative.
         * @param density conversion from px to Dp.
         * @return [WindowSize].
         */
        @JvmStatic
        fun compute(
            widthPx: Int,
            heightPx: Int,
            density: Float,
        ): WindowSize {
            // Pixels are divided by density, e.g. 1080 px at density 2.625 gives about 411 dp,
            // which is COMPACT; a zero density makes the division infinite, which falls into the
            // widest class.
            return compute(
                dpWidth = widthPx / density,
                dpHeight = heightPx / density,
            )
        }
    }
}
