/*
 * Keeps one reusable composable lambda that shows SumUpListItemContentLabel with the fixed label
 * "Label" through the shared SumUpContentScopeInstance, emitting trace events only while tracing
 * runs.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$SumUpListItemContentLabelKt` {
    /**
     * Created once with the object, so every read yields the same lambda; its key is repeated in
     * traceEventStart below.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */-943329199,
        false,
        @Composable { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -943329199,
                        changed,
                        -1,
                        "com.sumup.designlib.circuitui.components.listitem.compose.content.ComposableSingletons\$SumUpListItemContentLabelKt.lambda-1.<anonymous> (SumUpListItemContentLabel.kt:41)"
                    )
                }
                SumUpContentScopeInstance.SumUpListItemContentLabel(
                    label = "Label"
                )
                // Closes the trace section opened before the call.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached only when changed masked with 0b1011 equals 0b0010 and the composer is
                // skipping, for example changed = 0b0010.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
