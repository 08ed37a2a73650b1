/*
 * Returns a new map in which headerName replaces any existing entry of that name. Only the file's
 * last name segment is used, not its path.
 */
package com.sumup.receipts.core

import java.io.File

/** A file part's headers: its own headers plus [headerName], the disposition [start] with the file's name, closed by [quote]. */
object FilePartHeaders {
    fun build(file: File, start: String, quote: Char, headerName: String, headers: Map<String, String>): Map<String, String> =
        headers + (headerName to start + file.name + quote)
}
