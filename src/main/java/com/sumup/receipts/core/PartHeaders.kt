/*
 * Returns a new map with the headerName entry added or replaced. No quoting or escaping is applied
 * to name.
 */
package com.sumup.receipts.core

/** A form part's headers: its own headers plus [headerName], the [prefix] and the part's [name] closed by [quote]. */
object PartHeaders {
    fun build(prefix: String, name: String, quote: Char, headerName: String, headers: Map<String, String>): Map<String, String> =
        headers + (headerName to prefix + name + quote)
}
