/*
 * Represents a label either as literal text or as a resource id with format arguments.
 */
package com.sumup.base.common.util

sealed interface Label {
    data class Text(val value: String) : Label
    data class Resource(val id: Int, val formatArgs: List<Any> = emptyList()) : Label
}
