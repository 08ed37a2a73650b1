package com.sumup.analyticskit

/**
 * Use this property to set the screen name.
 */
const val CROSS_PLATFORM_SCREEN_NAME = "cross_platform_screen_name"
