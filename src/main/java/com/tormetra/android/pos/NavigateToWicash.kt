package com.tormetra.android.pos

import kotlinx.serialization.Serializable

/** Route objects for Navigation */
@Serializable internal object NavigateToWicash
