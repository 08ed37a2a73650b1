/*
 * Models a story image as either a bundled drawable resource or a remote URL with optional
 * placeholder and fallback drawables.
 */
package com.sumup.designlib.circuitui.components.stories.models

import androidx.annotation.DrawableRes

/**
 * Where a story image comes from; contentDescription is shared by both kinds.
 */
sealed class SumUpImageSource(
    open val contentDescription: String?
) {
    data class Local(
        @DrawableRes val imageResId: Int,
        override val contentDescription: String?
    ) : SumUpImageSource(contentDescription = contentDescription)

    /**
     * placeholderResId and fallbackResId default to 0, the value Android reserves as no resource
     * (ID_NULL).
     */
    data class Remote(
        val imageUrl: String,
        override val contentDescription: String?,
        @DrawableRes val placeholderResId: Int = 0,
        @DrawableRes val fallbackResId: Int = 0
    ) : SumUpImageSource(contentDescription = contentDescription)
}
