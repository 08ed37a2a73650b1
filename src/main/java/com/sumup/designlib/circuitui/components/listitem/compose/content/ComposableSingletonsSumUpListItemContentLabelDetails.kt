/*
 * Keeps three reusable composable lambdas that each show SumUpListItemContentLabelDetails through
 * SumUpContentScopeInstance: a short label and details pair, a long details text limited by
 * detailsMaxLines = 1, and the same long text without that limit. Each lambda makes its call only
 * when the changed flags or the composer require it, otherwise it skips its group, and it wraps
 * the call in trace events while tracing is active.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$SumUpListItemContentLabelDetailsKt` {
    /**
     * Built once with the object, so reads share one instance; the key here matches the one given
     * to traceEventStart, and false is passed as the tracked flag of composableLambdaInstance.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */-1000735,
        false,
        @Composable { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                // Trace events are emitted only while tracing runs, and the string ties the event
                // to this lambda's source position.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1000735,
                        changed,
                        -1,
                        "com.sumup.designlib.circuitui.components.listitem.compose.content.ComposableSingletons\$SumUpListItemContentLabelDetailsKt.lambda-1.<anonymous> (SumUpListItemContentLabelDetails.kt:58)"
                    )
                }
                // Short label and details, with no line limit passed.
                SumUpContentScopeInstance.SumUpListItemContentLabelDetails(
                    label = "Label",
                    details = "Details"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Taken when changed & 0b1011 == 0b0010 and composer.skipping is true; for
                // example, changed = 0b0110 masks to 0b0010, so the previous output is kept.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Follows the same pattern as lambda_1 with its own key, which also appears in its
     * traceEventStart call.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */-1891490723,
        false,
        @Composable { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1891490723,
                        changed,
                        -1,
                        "com.sumup.designlib.circuitui.components.listitem.compose.content.ComposableSingletons\$SumUpListItemContentLabelDetailsKt.lambda-2.<anonymous> (SumUpListItemContentLabelDetails.kt:69)"
                    )
                }
                // detailsMaxLines = 1 limits the long details text to one line, unlike lambda_3,
                // which passes the same text without it.
                SumUpContentScopeInstance.SumUpListItemContentLabelDetails(
                    label = "Label",
                    details = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore.",
                    detailsMaxLines = 1
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses the long details text and passes no detailsMaxLines, so that parameter takes its
     * default value.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */1680612230,
        false,
        @Composable { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1680612230,
                        changed,
                        -1,
                        "com.sumup.designlib.circuitui.components.listitem.compose.content.ComposableSingletons\$SumUpListItemContentLabelDetailsKt.lambda-3.<anonymous> (SumUpListItemContentLabelDetails.kt:81)"
                    )
                }
                SumUpContentScopeInstance.SumUpListItemContentLabelDetails(
                    label = "Label",
                    details = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore."
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the earlier output instead of calling the content again.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
