/*
 * Lists three animation states, idle, hidden and visible, visible only within this module.
 */
package com.sumup.designlib.circuitui.compose.component

internal enum class AnimationState {
  IDLE,
  HIDDEN,
  VISIBLE,
}
