/*
 * Reads typed values out of an OrderModel's pass-through parameters; a missing key gives null.
 */
package com.sumup.checkout.core.extensions

import com.sumup.base.network.serverdriven.cube.model.Params
import com.sumup.checkout.core.OrderModel

fun OrderModel.getInstallments(): Int? {
    // Parses the value as a Double and then truncates it, so "3.0" gives 3 and "2.9" gives 2; text
    // that is not numeric gives null.
    return this.passThroughParams[Params.PassThroughKey.INSTALLMENTS]?.toString()?.toDoubleOrNull()?.toInt()
}

fun OrderModel.getProcessAs(): String? {
    return this.passThroughParams[Params.PassThroughKey.PROCESS_AS]?.toString()
}
