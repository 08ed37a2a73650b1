package com.fenvevo.base.analytics.tracking

/**
 * Whether events also go to Mixpanel; the reader SDK binds a stub for it.
 */
interface MixpanelAnalyticsFlag
