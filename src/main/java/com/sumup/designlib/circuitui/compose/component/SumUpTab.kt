/*
 * Pairs a tab title with the composable content shown for it.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.compose.runtime.Composable

data class SumUpTab(
    val title: CharSequence,
    val content: @Composable () -> Unit,
)
