package com.sumup.designlib.circuitui.models

import androidx.annotation.DrawableRes
import com.sumup.designlib.circuitui.R

/**
 * Represents the different types of image inputs available in the SumUp design system.
 * Each type corresponds to a specific use case and has a default placeholder drawable.
 *
 * @property attributeValue The XML attribute value
 * @property placeholder The default placeholder drawable resource ID for this type
 */
enum class SumUpImageInputType(
    internal val attributeValue: Int,
    @DrawableRes val placeholder: Int
) {
    /**
     * attributeValue is the integer stored by the XML attribute; keep these 0..2 values stable,
     * since each selects a different placeholder drawable.
     */
    OBJECT(0, R.drawable.sumup_image_input_object_placeholder), // For physical products or items
    IDENTITY_PROFILE(1, R.drawable.sumup_image_input_identity_profile_placeholder), // For User profile
    IDENTITY_BUSINESS(2, R.drawable.sumup_image_input_identity_business_placeholder) // For business representation
}
