package com.fenvevo.merchant.reader.tracking.stub

import com.fenvevo.base.analytics.observability.ObservabilityWrapper
import javax.inject.Inject

/** The SDK sets up no app-wide observability. */
internal class ObservabilityWrapperStub @Inject constructor() : ObservabilityWrapper
