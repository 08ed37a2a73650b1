/*
 * Fragment helpers for a view-lifecycle coroutine scope, back navigation that falls back to
 * finishing the activity, and view-binding delegation.
 */
package com.sumup.base.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

/**
 * Throws if read while the fragment has no view, because viewLifecycleOwner is unavailable then.
 */
val Fragment.viewScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope

/**
 * Returns false and does nothing when the fragment is not added; otherwise returns true, finishing
 * the activity when there is nothing to navigate up to.
 */
fun Fragment.navigateUpOrFinish(): Boolean {
    return if (isAdded) {
        if (!findNavController().navigateUp()) {
            requireActivity().finish()
        }
        return true
    } else {
        false
    }
}

/**
 * Same contract as navigateUpOrFinish, but pops the back stack instead of navigating up.
 */
fun Fragment.popBackStackOrFinish(): Boolean {
    return if (isAdded) {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
        return true
    } else {
        false
    }
}

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(viewBindingFactory)
}
