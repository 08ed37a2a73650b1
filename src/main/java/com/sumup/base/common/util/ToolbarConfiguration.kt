/*
 * A screen exposes its header bar through toolbarConfiguration; null at either level means there
 * is no bar for the fragments to configure.
 */
package com.sumup.base.common.util

import com.sumup.designlib.circuitui.components.SumUpHeaderBar

/** A screen (activity or fragment) that shows a header bar for the fragments inside it. */
interface SumUpHeaderBarProvider {
    val toolbarConfiguration: ToolbarConfiguration?
}

/** The header bar a [SumUpHeaderBarProvider] shows. */
class ToolbarConfiguration(val headerBar: SumUpHeaderBar?)
