package com.sumup.merchant.reader.tracking.stub

import com.sumup.base.analytics.observability.ObservabilityWrapper
import javax.inject.Inject

/** The SDK sets up no app-wide observability. */
internal class ObservabilityWrapperStub @Inject constructor() : ObservabilityWrapper
