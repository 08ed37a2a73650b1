package com.fenvevo.merchant.reader.tracking.stub

import com.fenvevo.base.analytics.tracking.MixpanelAnalyticsFlag

/** The SDK sends no events to Mixpanel. */
internal class MixpanelAnalyticsFlagStub : MixpanelAnalyticsFlag
