/*
 * Renders the fixed label "Action #2" as body text, the same call that Lambda42 makes.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda49 {
    @Composable
    operator fun invoke() {
        SumUpBodyText(text = "Action #2")
    }
}
