/*
 * Appends the default locale's id as a language-selection query, or returns baseUrl unchanged when
 * the locale has no id.
 */
package com.sumup.base.common.util

import com.sumup.base.common.extensions.toQuestionProLocaleId
import java.util.Locale
import javax.inject.Inject

class FeedbackUriGenerator @Inject constructor() {

    fun generateFeedbackUri(baseUrl: String): String {
        val localeId = Locale.getDefault().toQuestionProLocaleId() ?: return baseUrl
        return baseUrl + LOCALE_QUERY_SUFFIX + localeId
    }

    private companion object {

        /**
         * Starts with '?', so baseUrl should carry no query yet.
         */
        const val LOCALE_QUERY_SUFFIX = "?mode=languageSelected&externalID="
    }
}
