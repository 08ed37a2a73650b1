/*
 * Wraps BitmapFactory's stream decoding in an injectable class that callers receive through
 * dependency injection.
 */
package com.sumup.base.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import javax.inject.Inject

class BitmapUtils @Inject constructor() {

    fun decodeStream(inputStream: InputStream): Bitmap =
        BitmapFactory.decodeStream(inputStream)
}
