package com.sumup.optimizely

import com.sumup.analyticskit.Analytics

/**
 * Optimizely as an analytics provider: it takes the same user id, user properties and events.
 */
interface OptimizelyAnalytics : Analytics
