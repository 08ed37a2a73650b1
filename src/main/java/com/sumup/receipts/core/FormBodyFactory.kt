/*
 * Only checks that body is non-null, throwing NullPointerException with message otherwise. It
 * returns a fresh FormBody.Builder for the charset with no fields added.
 */
package com.sumup.receipts.core

import java.nio.charset.Charset
import okhttp3.FormBody

/**
 * A form body builder in [charset] (UTF-8 when null) for [body], which must be the form's fields:
 * a null body fails with [message]. The mask and marker arguments carry no choice of their own.
 */
object FormBodyFactory {
    @Suppress("UNUSED_PARAMETER")
    fun create(charset: Charset?, mask: Int, marker: Any?, body: Any?, message: String): FormBody.Builder {
        if (body == null) throw NullPointerException(message)
        return FormBody.Builder(charset)
    }
}
