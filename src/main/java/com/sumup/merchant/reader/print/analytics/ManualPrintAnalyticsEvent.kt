/*
 * Fixed event with a constant name and no parameters; one shared instance serves every report.
 */
package com.sumup.merchant.reader.print.analytics

import android.os.Bundle
import com.sumup.base.analytics.util.AnalyticsEvent

/** The merchant printed a receipt by hand (not the automatic print after a payment). */
object ManualPrintAnalyticsEvent : AnalyticsEvent {
    override val name: String = "manual_print"
    override val params: Bundle? = null
}
