/*
 * Lazily creates and caches a view binding per fragment view. The first read after the view exists
 * binds it and registers an observer on the view lifecycle. On view destruction the cache is
 * cleared via a main-thread post, so later code in the same teardown still gets the old binding
 * and the next view gets a fresh one.
 */
package com.sumup.base.common.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var viewBinding: T? = null
    private val lifecycleObserver = BindingLifecycleObserver()

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reused until the view lifecycle is destroyed.
        viewBinding?.let { return it }

        // Throws when read before the view is created or after it is destroyed.
        val view: View = thisRef.requireView()
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle

        // The same observer instance is added again for each new view lifecycle.
        lifecycle.addObserver(lifecycleObserver)
        return viewBindingFactory(view).also { this.viewBinding = it }
    }

    internal inner class BindingLifecycleObserver : DefaultLifecycleObserver {
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // Posted rather than cleared immediately, so teardown code running after this callback
            // still receives the cached binding.
            mainHandler.post { viewBinding = null }
        }
    }
}
