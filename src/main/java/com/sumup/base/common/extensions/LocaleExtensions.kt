package com.sumup.base.common.extensions

import java.util.Locale

// Maps the locale to the language id used by QuestionPro, or null when unsupported.
fun Locale.toQuestionProLocaleId(): Int? {
    // Only language and, for pt and es, country are checked; any other country falls to the
    // language's default id.
    return when (language) {
        "en" -> 250
        "de" -> 1
        "pt" -> if (country == "BR") 516 else 5
        "it" -> 6
        "fr" -> 2
        "es" -> if (country == "ES") 4 else if (country == "CL") 543 else 271
        "nl" -> 3
        else -> null
    }
}
