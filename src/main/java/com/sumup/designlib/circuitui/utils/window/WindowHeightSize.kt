/*
 * Window height classes as three fixed instances compared by an int value, with compute mapping a
 * dp height onto one of them.
 */
package com.sumup.designlib.circuitui.utils.window

/**
 * The window's height class, the counterpart of [WindowWidthSize]: compact below 480 dp, medium
 * below 900 dp, expanded from there.
 */
internal class WindowHeightSize private constructor(
    private val rawValue: Int,
) {

    override fun toString() = when (this) {
        COMPACT -> "COMPACT"
        MEDIUM -> "MEDIUM"
        EXPANDED -> "EXPANDED"
        else -> "UNKNOWN"
    }.run {
        "WindowHeightSize: $this"
    }

    /**
     * Equality and hashCode both rest on rawValue alone, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        other as WindowHeightSize
        return rawValue == other.rawValue
    }

    override fun hashCode(): Int {
        return rawValue
    }

    companion object {
        @JvmField
        val COMPACT = WindowHeightSize(0)

        @JvmField
        val MEDIUM = WindowHeightSize(1)

        @JvmField
        val EXPANDED = WindowHeightSize(2)

        internal fun compute(dpHeight: Float): WindowHeightSize {
            // A negative or NaN height fails require with IllegalArgumentException, while 0 is
            // allowed and gives COMPACT. The bounds are exclusive: 479.9 gives COMPACT, 480 gives
            // MEDIUM and 900 gives EXPANDED.
            require(dpHeight >= 0) { "Height must be positive, received $dpHeight" }
            return when {
                dpHeight < 480 -> COMPACT
                dpHeight < 900 -> MEDIUM
                else -> EXPANDED
            }
        }
    }
}
