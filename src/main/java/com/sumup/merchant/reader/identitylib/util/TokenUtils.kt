/*
 * Checks only that a token has the three dot-separated parts of a JWT; nothing is decoded or
 * verified.
 */
package com.sumup.merchant.reader.identitylib.util

import com.sumup.android.logging.Log
import kotlin.jvm.JvmStatic
import kotlin.text.Regex

object TokenUtils {

    @JvmStatic
    fun isJwtToken(token: String): Boolean {
        Log.v("isJwtToken() called")
        return JWT_TOKEN_REGEX.matches(token)
    }

    /**
     * Each part is one or more letters, digits, underscores or hyphens: "a.b-c.d_1" matches, while
     * "a.b" and "a..b" do not.
     */
    private val JWT_TOKEN_REGEX = Regex("^[\\w-]+\\.[\\w-]+\\.[\\w-]+$")
}
