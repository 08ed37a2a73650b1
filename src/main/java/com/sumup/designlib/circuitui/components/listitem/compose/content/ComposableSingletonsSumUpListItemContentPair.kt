/*
 * Keeps one reusable composable lambda that shows SumUpListItemContentPair with label "Label" and
 * value "Value" through SumUpContentScopeInstance, skipping the call when the composer allows it
 * and emitting trace events only while tracing runs.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$SumUpListItemContentPairKt` {
    /**
     * Created once with the object; the same key goes to traceEventStart, and the cast types the
     * result as a function of Composer and Int.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */-152597663,
        false,
        @Composable { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -152597663,
                        changed,
                        -1,
                        "com.sumup.designlib.circuitui.components.listitem.compose.content.ComposableSingletons\$SumUpListItemContentPairKt.lambda-1.<anonymous> (SumUpListItemContentPair.kt:58)"
                    )
                }
                SumUpContentScopeInstance.SumUpListItemContentPair(
                    label = "Label",
                    value = "Value"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Keeps the prior output when changed masked by 0b1011 equals 0b0010 and skipping
                // is on.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
