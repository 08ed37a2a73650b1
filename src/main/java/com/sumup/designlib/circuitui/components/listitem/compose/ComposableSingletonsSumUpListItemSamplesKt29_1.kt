/*
 * Provides a Boolean callback object whose invoke ignores its argument.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

internal object ComposableSingletonsSumUpListItemSamplesKt29_1 : Function1<Boolean, Unit> {
  override fun invoke(selected: Boolean) {
  }
}
