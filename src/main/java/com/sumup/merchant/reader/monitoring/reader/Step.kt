/*
 * Fixed set of firmware download steps whose names become the "step" tag.
 */
package com.sumup.merchant.reader.monitoring.reader

sealed class Step(val name: String) {
    object Success : Step("success")
    object Failed : Step("failed")
    object Start : Step("start")
}
