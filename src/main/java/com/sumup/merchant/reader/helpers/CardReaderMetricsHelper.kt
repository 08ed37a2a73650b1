package com.sumup.merchant.reader.helpers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects timing metrics of the reader's device operations. The card reader is a device and is
 * not rebuilt, so no operation is ever measured; no caller in this build reads a metric.
 */
@Singleton
class CardReaderMetricsHelper @Inject constructor()
