/*
 * Renders the fixed label "Action #1" as body text, used by Lambda43 as the text of its first menu
 * entry.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda41 {
    @Composable
    operator fun invoke() {
        SumUpBodyText(text = "Action #1")
    }
}
