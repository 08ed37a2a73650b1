/*
 * Compose wrapper for a button that shows a start text, an optional end text and an optional icon.
 * Type, size, icon id and content description are fixed in the factory when the view is created.
 * Update rewrites the icon, texts, enabled state and click listener on each recomposition. The
 * previews show primary and secondary at the default Tera size and primary at Giga.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpButtonBase
import com.sumup.designlib.circuitui.components.SumUpMultiInfoButton
import com.sumup.designlib.circuitui.models.SumUpButtonType

@Composable
fun SumUpMultiInfoButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    startText: CharSequence,
    endText: CharSequence? = null,
    type: SumUpButtonType = SumUpButtonType.PRIMARY,
    size: SumUpButtonBase.ButtonSize = SumUpButtonBase.ButtonSize.TERA,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            SumUpMultiInfoButton(context).apply {
                // Type and size are set only here, so later argument changes do not reach an
                // existing view.
                this.type = type
                this.size = size

                // A given icon is also used as the view id, and it is set in both the factory and
                // update.
                icon?.let {
                    id = it
                    setIcon(it)
                }

                // The test tag doubles as content description, falling back to the start text
                contentDescription = modifier.findSemanticsConfiguration()?.getOrElse(SemanticsProperties.TestTag) {
                    // The start-text fallback applies only when a semantics modifier exists
                    // without a test tag. With no semantics modifier at all, the safe call yields
                    // a null description.
                    startText.toString()
                }
            }
        },
        update = { button ->
            icon?.let { button.setIcon(it) }
            button.setStartText(startText)
            endText?.let { button.setEndText(it) }
            button.isEnabled = isEnabled
            onClick?.let { clickAction ->
                button.setOnClickListener {
                    clickAction.invoke()
                }
            }
        }
    )
}

@Preview
@Composable
private fun primaryTeraPreview() {
    SumUpMultiInfoButton(
        icon = R.drawable.sumup_ic_sumup_card_24,
        startText = "Charge",
        endText = "0.00 $"
    )
}

@Preview
@Composable
private fun secondaryTeraPreview() {
    SumUpMultiInfoButton(
        startText = "Charge",
        endText = "0.00 $",
        type = SumUpButtonType.SECONDARY
    )
}

@Preview
@Composable
private fun primaryGigaPreview() {
    SumUpMultiInfoButton(
        startText = "Charge",
        endText = "0.00 $",
        size = SumUpButtonBase.ButtonSize.GIGA
    )
}
