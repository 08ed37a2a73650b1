/*
 * Plain concatenation; the parts are joined as given, with no quoting or escaping added.
 */
package com.sumup.receipts.core

/** The start of a part's Content-Disposition value: the prefix, the part's name and the text that follows it. */
object ContentDispositionBuilder {
    fun build(prefix: String, name: String, suffix: String): String = prefix + name + suffix
}
