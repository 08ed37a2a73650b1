/*
 * A closed set of singleton build flavors, so a when over BuildFlavor needs no else branch.
 */
package com.sumup.base.common.config

/**
 * Specifies build flavor for the application.
 */
sealed interface BuildFlavor {
    data object Alpha : BuildFlavor
    data object Dev0 : BuildFlavor
    data object Dodo : BuildFlavor
    data object Kiwi : BuildFlavor
    data object Phoenix : BuildFlavor
    data object Production : BuildFlavor
}
