package com.sumup.designlib.circuitui.models

import android.graphics.drawable.Drawable

/**
 * An object representing a single onboarding slide
 * @property image The illustration displayed as an image content in slide
 */
data class OnboardingSlide(
    val image: Drawable,
    val title: String,
    val body: String,
    val buttonText: String
)
