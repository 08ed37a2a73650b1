package com.sumup.base.analytics.tracking

/**
 * The Mixpanel analytics client's holder. Mixpanel is an analytics service that is not rebuilt: the reader SDK
 * only provides an instance, and nothing is sent.
 */
class MixpanelAnalyticsProvider
