/*
 * Keeps two reusable composable lambdas that show SumUpListItemContentLabelStatus through
 * SumUpContentScopeInstance with a Confirm icon and Confirm style; the second also passes a
 * details text. Each makes its call only when the changed flags or the composer demand it, else it
 * skips the group, and it emits trace events around the call while tracing is active.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineIcon
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineStyle

internal object `ComposableSingletons$SumUpListItemContentLabelStatusKt` {
    /**
     * Built once with the object, so reads share one instance; the key is reused in
     * traceEventStart.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */1452777133,
        false,
        @Composable { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                // traceEventStart receives the same key, the changed flags, -1 as its third
                // argument, and a string naming the source position.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1452777133,
                        changed,
                        -1,
                        "com.sumup.designlib.circuitui.components.listitem.compose.content.ComposableSingletons\$SumUpListItemContentLabelStatusKt.lambda-1.<anonymous> (SumUpListItemContentLabelStatus.kt:82)"
                    )
                }
                // Passes Confirm for both icon and style, and leaves details at its default.
                SumUpContentScopeInstance.SumUpListItemContentLabelStatus(
                    label = "Label",
                    status = "Status",
                    statusIcon = SumUpStatusLineIcon.Confirm,
                    statusStyle = SumUpStatusLineStyle.Confirm
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached when changed & 0b1011 == 0b0010 and composer.skipping is true; changed =
                // 0b1010 masks to 0b1010 instead, so the call still runs.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Same pattern as lambda_1, with its own key.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */1671605649,
        false,
        @Composable { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1671605649,
                        changed,
                        -1,
                        "com.sumup.designlib.circuitui.components.listitem.compose.content.ComposableSingletons\$SumUpListItemContentLabelStatusKt.lambda-2.<anonymous> (SumUpListItemContentLabelStatus.kt:95)"
                    )
                }
                // Differs from lambda_1 only by the details argument.
                SumUpContentScopeInstance.SumUpListItemContentLabelStatus(
                    label = "Label",
                    status = "Status",
                    statusIcon = SumUpStatusLineIcon.Confirm,
                    statusStyle = SumUpStatusLineStyle.Confirm,
                    details = "Details"
                )
                // Closes the trace section opened before the call.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
