package com.sumup.designlib.circuitui.models

import androidx.annotation.DimenRes
import com.sumup.designlib.circuitui.R

/**
 * Represents the different sizes available for a SumUpImageInput.
 * Each size includes the XML attribute value and the corresponding dimension resources.
 *
 * @property attributeValue The XML attribute value
 * @property imageSize The dimension resource ID for the image size
 * @property iconSize The dimension resource ID for the CTA icon size
 */
enum class SumUpImageInputSize(
    internal val attributeValue: Int,
    @DimenRes val imageSize: Int,
    @DimenRes val iconSize: Int
) {
    /**
     * The attributeValue numbers are what XML layouts store, so changing them silently remaps
     * existing layouts to another size.
     */
    YOTTA(
        0,
        R.dimen.sumup_image_input_yotta_size,
        R.dimen.sumup_image_input_cta_icon_yotta_size
    ),
    /**
     * imageSize and iconSize are separate dimensions so the CTA icon can scale independently of
     * the image.
     */
    GIGA(
        1,
        R.dimen.sumup_image_input_giga_size,
        R.dimen.sumup_image_input_cta_icon_giga_size
    )
}
