package com.sumup.designlib.circuitui.utils.window

/**
 * Width size class of a window, a wrapper around Int.
 */
internal class WindowWidthSize private constructor(
    private val rawValue: Int,
) {

    /**
     * Any instance other than the three constants prints UNKNOWN; the constructor is private, so
     * only those three can exist.
     */
    override fun toString() = when (this) {
        COMPACT -> "COMPACT"
        MEDIUM -> "MEDIUM"
        EXPANDED -> "EXPANDED"
        else -> "UNKNOWN"
    }.run {
        "WindowWidthSize: $this"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        other as WindowWidthSize
        // Equality rests on rawValue alone, which is also returned as the hash.
        if (rawValue != other.rawValue) return false
        return true
    }

    override fun hashCode(): Int {
        return rawValue
    }

    companion object {
        @JvmField
        val COMPACT = WindowWidthSize(0)

        @JvmField
        val MEDIUM = WindowWidthSize(1)

        @JvmField
        val EXPANDED = WindowWidthSize(2)

        /**
         * Computes the [WindowWidthSize] for the given width.
         *
         * |*WindowWidthSize Value*|*Window Width*|
         * |COMPACT|W < 600dp|
         * |MEDIUM|600dp ≤ W < 840dp|
         * |EXPANDED|840dp ≤ W|
         *
         * @param dpWidth width in dp, must not be negative.
         */
        internal fun compute(dpWidth: Float): WindowWidthSize {
            // Zero is accepted despite the message; only negative widths are rejected.
            require(dpWidth >= 0) { "Width must be positive, received $dpWidth" }
            return when {
                // Checks run in ascending order, so each branch only has to test the upper bound:
                // 599.9 is COMPACT, 600 is MEDIUM, 840 is EXPANDED.
                dpWidth < 600 -> {
                    COMPACT
                }
                dpWidth < 840 -> {
                    MEDIUM
                }
                else -> {
                    EXPANDED
                }
            }
        }
    }
}
