/*
 * Walks the baseContext chain of wrappers to find the hosting Activity, throwing
 * IllegalStateException when it reaches a non-wrapper context first.
 */
package com.sumup.base.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

val Context.activity: Activity
    get() {
        var current = this
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        throw IllegalStateException("no activity")
    }
