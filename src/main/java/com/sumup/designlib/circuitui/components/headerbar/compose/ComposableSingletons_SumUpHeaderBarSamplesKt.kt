/*
 * Holds the composable lambdas used by the header bar samples, each kept as one shared instance
 * for the life of the object. Each field passes a block object, a fixed integer key and false to
 * composableLambdaInstance, then casts the result to the function shape its slot expects. Those
 * shapes are lazy-list items, Scaffold content, plain composables, row content, and list item
 * leading or trailing slots. Only lambda_17 has its body written here; that body builds a complete
 * sample and reads lambda_16 as its Scaffold content.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function6

/**
 * Fields are created in declaration order when the object is first accessed, and each calls
 * composableLambdaInstance exactly once, so later reads of a field return the same instance.
 */
object `ComposableSingletons$SumUpHeaderBarSamplesKt` {

    // region lambdas 1-10
    internal val lambda_1: Function4<LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        -1183302448,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$1`.INSTANCE
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    /**
     * Field numbers and block class suffixes follow different sequences: lambda_2 wraps block 12
     * and lambda_10 wraps block 2. Find a field's body by the class it names, not by its number.
     * This PaddingValues shape fits a Scaffold content slot, which receives the padding the
     * Scaffold leaves around its bars.
     */
    internal val lambda_2: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
        -855138547,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$12`.INSTANCE
    ) as Function3<PaddingValues, Composer, Int, Unit>

    /**
     * This shape takes only the Composer and the flags Int, so the block needs no arguments of its
     * own.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -537195330,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$20`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Every key passed to composableLambdaInstance in this object is different from the others.
     * The same key is also the one reported to tracing, so give a new field a new key.
     */
    internal val lambda_4: Function4<LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        1343104764,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$21`.INSTANCE
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    internal val lambda_5: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
        1978077151,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$22`.INSTANCE
    ) as Function3<PaddingValues, Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1627051570,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$23`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function4<LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        1724256573,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$24`.INSTANCE
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    internal val lambda_8: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
        2052420474,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$25`.INSTANCE
    ) as Function3<PaddingValues, Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1924603605,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$26`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function4<LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        1044884399,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$2`.INSTANCE
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    // endregion

    // region lambdas 11-20
    internal val lambda_11: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
        1679856786,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$3`.INSTANCE
    ) as Function3<PaddingValues, Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1925271935,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$4`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_13: Function4<LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        -1102171466,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$5`.INSTANCE
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    internal val lambda_14: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
        730724787,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$6`.INSTANCE
    ) as Function3<PaddingValues, Composer, Int, Unit>

    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1331478308,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$7`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_16: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
        518049808,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$8`.INSTANCE
    ) as Function3<PaddingValues, Composer, Int, Unit>

    /**
     * Self-contained header bar sample: a Scaffold whose top bar is tied to scrolling of its
     * content, with a progress value that stays at 0.5.
     */
    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -650167937,
        false,
        object : Function2<Composer, Int, Unit> {
            // Composes the sample or skips it, depending on the flags in i and on whether the
            // composer allows skipping.
            override fun invoke(composer: Composer, i: Int) {
                // The body is skipped only when i and 11 equals 2 and the composer is skipping.
                // Worked: i = 2 gives 2, so it skips if skipping is on; i = 0 gives 0 and i = 3
                // gives 3, so both run the body.
                if ((i and 11) != 2 || !composer.skipping) {
                    // Trace start and end are each guarded by isTraceInProgress, so nothing is
                    // traced when tracing is off. The key matches the field's key.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -650167937,
                            i,
                            -1,
                            "com.sumup.designlib.circuitui.components.headerbar.compose.ComposableSingletons\$SumUpHeaderBarSamplesKt.lambda-17.<anonymous> (SumUpHeaderBarSamples.kt:261)"
                        )
                    }
                    // Three 0f values seed the header bar state. This one state object is handed
                    // to the scroll behavior and, through it, reaches the header bar.
                    val sumUpHeaderBarState = rememberSumUpHeaderBarState(0f, 0f, 0f, composer, 0, 7)
                    // The behavior is built around sumUpHeaderBarState. Its nestedScrollConnection
                    // goes on the Scaffold and the behavior itself goes to the header bar, so both
                    // work from the same state.
                    val sumUpHeaderDefaultTopAppBarScrollBehavior = SumUpHeaderBarDefaults.exitUntilCollapsedScrollBehavior(
                        sumUpHeaderBarState,
                        null,
                        null,
                        null,
                        composer,
                        24576,
                        14
                    )
                    // The target is the constant 0.5f, so the returned State starts at 0.5 and
                    // stays there; only a changed target would animate. The string is the
                    // animation's label.
                    val selfContainedFlowProgressAnimation = animateFloatAsState(
                        0.5f,
                        null,
                        0.0f,
                        "selfContainedFlowProgressAnimation",
                        null,
                        composer,
                        3078,
                        22
                    )
                    // The nestedScroll modifier forwards scroll events from the content to the
                    // behavior, so scrolling the content drives sumUpHeaderBarState. lambda_16
                    // fills the content slot; it is read when this block runs, after the object
                    // has finished initializing.
                    Scaffold(
                        Modifier.nestedScroll(sumUpHeaderDefaultTopAppBarScrollBehavior.nestedScrollConnection),
                        composableLambda(composer, 878795835, true, { composer: Composer, i: Int ->
                            if ((i and 11) != 2 || !composer.skipping) {
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        878795835,
                                        i,
                                        -1,
                                        "com.sumup.designlib.circuitui.components.headerbar.compose.ComposableSingletons\$SumUpHeaderBarSamplesKt.lambda-17.<anonymous>.<anonymous> (SumUpHeaderBarSamples.kt:271)"
                                    )
                                }
                                // Passes the title "Select recipient", the animated progress (0.5
                                // here), a back navigation icon, two callbacks from blocks 9$1$1
                                // and 9$1$2, and the shared scroll behavior.
                                SumUpSelfContainedHeaderBar(
                                    "Select recipient",
                                    selfContainedFlowProgressAnimation.value,
                                    SumUpHeaderBarIcon.Navigation.Back(),
                                    `ComposableSingletons$SumUpHeaderBarSamplesKt$9$1$1`.INSTANCE,
                                    `ComposableSingletons$SumUpHeaderBarSamplesKt$9$1$2`.INSTANCE,
                                    sumUpHeaderDefaultTopAppBarScrollBehavior,
                                    null,
                                    null,
                                    null,
                                    composer,
                                    27654,
                                    448
                                )
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            } else {
                                composer.skipToGroupEnd()
                            }
                            Unit
                        }),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        `ComposableSingletons$SumUpHeaderBarSamplesKt`.lambda_16,
                        composer,
                        805306416,
                        508
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path: the composer jumps past this group, so nothing inside it is
                    // recomposed on this pass.
                    composer.skipToGroupEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * RowScope receiver plus a Color, a Float and a Boolean ahead of the Composer. Block 10
     * decides how these values are used.
     */
    internal val lambda_18: Function6<RowScope, Color, Float, Boolean, Composer, Int, Unit> = composableLambdaInstance(
        336050891,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$10`.INSTANCE
    ) as Function6<RowScope, Color, Float, Boolean, Composer, Int, Unit>

    /**
     * Another Scaffold content block, wrapping block 11.
     */
    internal val lambda_19: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(
        -975250500,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$11`.INSTANCE
    ) as Function3<PaddingValues, Composer, Int, Unit>

    internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(
        991788717,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$13`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    // endregion

    // region lambdas 21-26
    internal val lambda_21: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
        -1732772738,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$14`.INSTANCE
    ) as Function3<SumUpLeadingScope, Composer, Int, Unit>

    /**
     * The leading and trailing fields take SumUpLeadingScope or SumUpTrailingScope as receiver,
     * fitting list item slots. lambda_21, 23 and 25 are leading; lambda_22 and 24 are trailing.
     */
    internal val lambda_22: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
        1178294137,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$15`.INSTANCE
    ) as Function3<SumUpTrailingScope, Composer, Int, Unit>

    internal val lambda_23: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
        1839078493,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$16`.INSTANCE
    ) as Function3<SumUpLeadingScope, Composer, Int, Unit>

    internal val lambda_24: Function3<SumUpTrailingScope, Composer, Int, Unit> = composableLambdaInstance(
        -944331624,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$17`.INSTANCE
    ) as Function3<SumUpTrailingScope, Composer, Int, Unit>

    internal val lambda_25: Function3<SumUpLeadingScope, Composer, Int, Unit> = composableLambdaInstance(
        1726838925,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$18`.INSTANCE
    ) as Function3<SumUpLeadingScope, Composer, Int, Unit>

    /**
     * The last field, a plain composable wrapping block 19.
     */
    internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -604455974,
        false,
        `ComposableSingletons$SumUpHeaderBarSamplesKt$19`.INSTANCE
    ) as Function2<Composer, Int, Unit>
    // endregion
}
