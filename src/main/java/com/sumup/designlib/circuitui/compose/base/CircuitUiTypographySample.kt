/*
 * Bundles a TextStyle with a description and an inverse flag, which defaults to false.
 */
package com.sumup.designlib.circuitui.compose.base

import androidx.compose.ui.text.TextStyle

public data class CircuitUiTypographySample public constructor(
  val style: TextStyle,
  val description: String,
  val isInverse: Boolean = false,
)
