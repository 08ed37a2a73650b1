package com.sumup.txresult.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/**
 * Lays the host activity out for a result screen, which fills the window: the action bar of an
 * AppCompat host is hidden.
 */
fun Activity.adjustLayout() {
    (this as? AppCompatActivity)?.supportActionBar?.hide()
}
