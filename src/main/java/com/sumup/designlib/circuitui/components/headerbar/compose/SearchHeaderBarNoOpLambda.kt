/*
 * A click handler that does nothing, passed where a callback must be supplied.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

internal object SearchHeaderBarNoOpLambda : () -> Unit {
    override fun invoke() {}
}
