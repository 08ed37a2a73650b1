package com.sumup.base.common.util

/**
 * String's extension function to mask its characters.
 * For example:
 * "0123456789 Hello world".mask(3, 0, '*') -> "012*******************"
 * "0123456789 Hello world".mask(3, 5, '*') -> "012**************world"
 * @param showFirst specify how many leading characters are shown
 * @param showLast specify how many trailing characters are shown
 * @param maskChar specify the character used to mask the original string
 * @return the partially masked string, or the original string if any argument is invalid
 */
fun String.mask(showFirst: Int, showLast: Int, maskChar: Char): String {
    // Any negative count, or counts that together exceed the length, return the string unchanged
    // instead of throwing. For a 5-character string, showFirst 3 and showLast 3 sum to 6, so the
    // input comes back as is.
    if (showFirst < 0 || showLast < 0 || showFirst > length || showLast > length || showFirst + showLast > length) {
        return this
    }

    // The output always has the same length as the input. An empty string with 0 and 0 stays
    // empty.
    return buildString {
        append(this@mask, 0, showFirst)
        // Masks indices [showFirst, length - showLast). When the two counts add up to the length,
        // this range is empty and nothing is masked.
        for (i in showFirst until this@mask.length - showLast) {
            append(maskChar)
        }
        append(this@mask, this@mask.length - showLast, this@mask.length)
    }
}
