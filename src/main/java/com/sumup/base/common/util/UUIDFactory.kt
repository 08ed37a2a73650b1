/*
 * Callers take this interface instead of calling UUID.randomUUID directly.
 */
package com.sumup.base.common.util

import java.util.UUID

/** Makes random UUIDs (swapped in tests for fixed ones). */
interface UUIDFactory {
    fun randomUUID(): UUID
}
