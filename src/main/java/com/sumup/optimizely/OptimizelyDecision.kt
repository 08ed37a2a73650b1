/*
 * One flag decision: enabled state, variation, optional rule, and variables as JSON text.
 */
package com.sumup.optimizely

@Suppress("LongParameterList")
data class OptimizelyDecision(
    val enabled: Boolean,
    val variationKey: String,
    val ruleKey: String?,
    val flagKey: String,
    val variablesJsonStr: String,
)
