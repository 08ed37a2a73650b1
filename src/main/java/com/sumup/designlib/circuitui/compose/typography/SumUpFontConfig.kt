package com.sumup.designlib.circuitui.compose.typography

/**
 * SumUp Typography is based on Roboto Flex which supports variable font axis.
 */
internal object SumUpFontConfig {
    /**
     * Shared axis values for every face in SumUpFontFamily; changing one here changes all six
     * faces at once.
     */
    const val WIDTH = 103f
    const val SLANT = -10f
    const val GRADE = -30
    const val XOPQ = 112f
    const val YOPQ = 89f
    const val XTRA = 468f
    const val YTUC = 707f
    const val YTLC = 532f
    const val YTAS = 750f
    const val YTDE = -195f
    const val YTFI = 738f

    /**
     * Each value is used both as the Compose FontWeight that selects a face and as the variable
     * font's weight axis value.
     */
    enum class Weight(val value: Int) {
        Regular(375),
        Semibold(550),
        Bold(650)
    }
}
