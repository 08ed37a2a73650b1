/*
 * Shared no-argument callback whose invoke has an empty body, so calling it does nothing.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import kotlin.jvm.internal.Lambda

internal object `ComposableSingletons$SumUpPageHeaderBarKt$1$1` : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
