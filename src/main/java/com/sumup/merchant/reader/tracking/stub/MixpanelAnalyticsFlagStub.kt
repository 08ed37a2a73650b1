package com.sumup.merchant.reader.tracking.stub

import com.sumup.base.analytics.tracking.MixpanelAnalyticsFlag

/** The SDK sends no events to Mixpanel. */
internal class MixpanelAnalyticsFlagStub : MixpanelAnalyticsFlag
