/*
 * Looks for a header bar provider in order: the host activity, then the fragment itself, then each
 * parent fragment.
 */
package com.sumup.base.common.util

import androidx.fragment.app.Fragment

import com.sumup.designlib.circuitui.components.SumUpHeaderBar

fun Fragment.findHeaderBar(): SumUpHeaderBar? {
    return findToolbarProvider()?.toolbarConfiguration?.headerBar
}

fun Fragment.findToolbarProvider(): SumUpHeaderBarProvider? {
    val activity = requireActivity()
    if (activity is SumUpHeaderBarProvider) {
        return activity
    }

    if (this is SumUpHeaderBarProvider) {
        return this
    }

    // Each step checks the activity again. Null comes back once a fragment without a parent has no
    // provider.
    return parentFragment?.findToolbarProvider()
}
