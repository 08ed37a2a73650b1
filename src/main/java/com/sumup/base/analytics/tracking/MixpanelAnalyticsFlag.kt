package com.sumup.base.analytics.tracking

/**
 * Whether events also go to Mixpanel; the reader SDK binds a stub for it.
 */
interface MixpanelAnalyticsFlag
