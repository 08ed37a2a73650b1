/*
 * Contract for reading and setting a boolean offline opt-in flag.
 */
package com.sumup.merchant.reader.repository

interface OfflineOptedInRepository {
    fun isOptedIn(): Boolean
    fun setOptedIn(value: Boolean)
}
