/*
 * Wraps a list of SumUpSelector.Model entries in one value object.
 */
package com.sumup.designlib.circuitui.compose.component

import com.sumup.designlib.circuitui.components.SumUpSelector

/**
 * As a data class, equal item lists make two instances equal.
 */
data class SumUpSelectorComposeModel(
    val items: List<SumUpSelector.Model>
)
