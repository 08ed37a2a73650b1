/*
 * Extension that assigns the text unchanged; a null value is passed straight to the TextView.
 */
package com.sumup.designlib.soloui.extensions

import android.widget.TextView

/** Sets the label's text; the solo buttons decide its visibility themselves. */
fun TextView.text(text: CharSequence?) {
    this.text = text
}
