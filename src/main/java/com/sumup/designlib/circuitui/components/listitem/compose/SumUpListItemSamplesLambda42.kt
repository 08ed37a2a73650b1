/*
 * Renders the fixed label "Action #2" as body text, used by Lambda43 as the text of its second
 * menu entry.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.runtime.Composable
import com.sumup.designlib.circuitui.components.text.compose.SumUpBodyText

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object SumUpListItemSamplesLambda42 {
    @Composable
    operator fun invoke() {
        SumUpBodyText(text = "Action #2")
    }
}
