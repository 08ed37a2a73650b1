/*
 * Base activity that creates itself before calling the subclass's onSafeCreate. It swaps fragments
 * in a fixed container, optionally on the back stack.
 */
package com.sumup.base.common.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sumup.base.common.R

/**
 * Base activity of the SDK's screens: creation runs through [onSafeCreate], and screens show their
 * steps as fragments in the `fragment_container` view of their layout.
 */
abstract class SumUpBaseActivity : AppCompatActivity() {

    /**
     * Whether the screen needs a signed-in merchant's access token; screens that open without one
     * return false.
     */
    open fun requiresAccessToken(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, so the subclass sets up an activity that is already created.
        onSafeCreate(savedInstanceState)
    }

    /**
     * Sets up the screen, after the base class has created the activity.
     */
    protected abstract fun onSafeCreate(savedInstanceState: Bundle?)

    /**
     * Replaces the fragment in `fragment_container`; with [addToBackStack] back returns to the
     * previous one.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        // replace removes whatever fragment is in the container before adding the new one.
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
        if (addToBackStack) {
            // An unnamed entry: back pops only this step.
            transaction.addToBackStack(null)
        }
        // commit runs the change later on the main thread and throws if the activity's state is
        // already saved.
        transaction.commit()
    }
}
