package com.sumup.merchant.reader.util

/**
 * Compares reader software versions: dot-separated numbers ("3.3.12.1"), a missing part counting
 * as 0. An unknown (null or unreadable) version is below every required one and equals no other.
 */
object StringUtils {

    /** True when [version] is below [requiredVersion]. */
    @JvmStatic
    fun isLessThanSoftwareVersion(requiredVersion: String, version: String?): Boolean =
        compare(version, requiredVersion)?.let { it < 0 } ?: true

    /** True when [version] is [requiredVersion] or above. */
    @JvmStatic
    fun isGreaterOrEqualToSoftwareVersion(requiredVersion: String, version: String?): Boolean =
        compare(version, requiredVersion)?.let { it >= 0 } ?: false

    @JvmStatic
    fun areBothSemanticVersionsEqual(first: String?, second: String?): Boolean =
        compare(first, second) == 0

    private fun compare(first: String?, second: String?): Int? {
        val a = parts(first) ?: return null
        val b = parts(second) ?: return null
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    private fun parts(version: String?): List<Int>? =
        version?.trim()?.takeIf { it.isNotEmpty() }?.split('.')?.map { it.toIntOrNull() ?: return null }
}
