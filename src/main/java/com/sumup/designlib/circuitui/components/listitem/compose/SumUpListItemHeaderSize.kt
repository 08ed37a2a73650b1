/*
 * Sizes for SumUpListItemHeader, which draws M as small headline text and S as small body text.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

enum class SumUpListItemHeaderSize {
    /**
     * M is the default when no size is passed.
     */
    S, M
}
