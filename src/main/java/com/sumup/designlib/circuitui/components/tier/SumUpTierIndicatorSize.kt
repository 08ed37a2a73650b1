/*
 * Three size steps, S, M and L, that select tier indicator dimensions.
 */
package com.sumup.designlib.circuitui.components.tier

enum class SumUpTierIndicatorSize {
    S, M, L
}
