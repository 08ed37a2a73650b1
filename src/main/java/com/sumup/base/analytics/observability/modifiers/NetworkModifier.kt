/*
 * Reports the current mobile network's carrier details as attributes on events, exceptions and
 * traces. Each value is read from TelephonyManager whenever the parameters are accessed.
 */
package com.sumup.base.analytics.observability.modifiers

import android.content.Context
import android.telephony.TelephonyManager
import com.sumup.base.analytics.observability.observabilityStringValueOrEmpty
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.core.modifier.EventModifier
import com.sumup.observabilitylib.core.modifier.ExceptionModifier
import com.sumup.observabilitylib.core.modifier.TraceModifier
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NetworkModifier @Inject constructor(
    @ApplicationContext private val context: Context,
) : EventModifier, ExceptionModifier, TraceModifier {
    override val parameters: Map<String, LogParameterValue>
        get() {
            // The safe cast gives null when no TelephonyManager is returned. Each lookup below
            // then passes null into observabilityStringValueOrEmpty instead of throwing.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            return mapOf(
                "net.host.carrier.mcc" to telephonyManager?.networkCountryIso.observabilityStringValueOrEmpty(),
                "net.host.carrier.mnc" to telephonyManager?.networkOperator.observabilityStringValueOrEmpty(),
                "net.host.carrier.name" to telephonyManager?.networkOperatorName.observabilityStringValueOrEmpty(),
            )
        }
}
