/*
 * Sample previews that render each list item composable with fixed sample strings and drawable
 * icons inside OneDesignLanguageTheme, so the variants can be compared side by side. All previews
 * but the last are private and annotated with @PreviewSoloDuo. The checkbox and radio previews
 * hold their own remembered state so the control can be toggled. The menu previews pass a fixed
 * checked value with an empty callback instead.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

@PreviewSoloDuo
@Composable
private fun SumUpListItemPreview() {
    // Every preview wraps its item in OneDesignLanguageTheme; without it the item would render
    // outside that theme.
    OneDesignLanguageTheme {
        SumUpListItemLabel(label = "Label")
    }
}

@PreviewSoloDuo
@Composable
private fun SumUpListItemActionLabelPreview() {
    OneDesignLanguageTheme {
        SumUpListItemActionLabel(
            label = "Label",
            actionLabel = "Action Label",
            onClick = {},
        )
    }
}

@PreviewSoloDuo
@Composable
private fun SumUpListItemDividerPreview() {
    OneDesignLanguageTheme {
        // Stacks two identical "Label1" items with a HorizontalDivider between them, centred
        // horizontally, to show how items look when separated.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SumUpListItemLabel(label = "Label1")
            HorizontalDivider()
            SumUpListItemLabel(label = "Label1")
        }
    }
}

@PreviewSoloDuo
@Composable
private fun SumUpListItemLabelDetailsPreview() {
    OneDesignLanguageTheme {
        SumUpListItemLabelDetails(
            label = "Label",
            details = "Details",
        )
    }
}

@PreviewSoloDuo
@Composable
private fun ListItemContentLabelDetailsMorePreview() {
    OneDesignLanguageTheme {
        ListItemContentLabelDetailsMore(
            label = "Label",
            details = "Details",
            onMoreClick = {},
            iconRes = R.drawable.one_ic_help_24,
        )
    }
}

@PreviewSoloDuo
@Composable
private fun SumUpListItemPairPreview() {
    OneDesignLanguageTheme {
        SumUpListItemPair(
            label = "Label",
            pairLabel = "Pair Label",
        )
    }
}

@PreviewSoloDuo
@Composable
private fun SumUpListItemStatusPreview() {
    OneDesignLanguageTheme {
        SumUpListItemStatus(
            label = "Label",
            iconRes = R.drawable.one_ic_checkmark_24,
            status = "Status",
        )
    }
}

@PreviewSoloDuo
@Composable
private fun ListItemTrailingValueChevronPreview() {
    OneDesignLanguageTheme {
        ListItemTrailingValueChevron(
            label = "Label",
            description = "Description",
            iconRes = R.drawable.one_ic_account_24,
            value = "Value",
        )
    }
}

@PreviewSoloDuo
@Composable
private fun ListItemLeadingCheckboxPreview() {
    OneDesignLanguageTheme {
        // The remembered state starts at true and onCheckedChange writes the new value back, so
        // clicking the checkbox flips it. Without remember, every recomposition would reset it to
        // true.
        var checked by remember { mutableStateOf(true) }
        ListItemLeadingCheckbox(
            label = "Label",
            checked = checked,
            onCheckedChange = { checked = it },
            description = "Description",
        )
    }
}

@PreviewSoloDuo
@Composable
private fun ListItemLeadingRadioButtonPreview() {
    OneDesignLanguageTheme {
        // The onClick lambda assigns its argument straight to selected, so whatever value the item
        // passes back becomes the new selection. It starts at true, like the checkbox preview.
        var selected by remember { mutableStateOf(true) }
        ListItemLeadingRadioButton(
            label = "Label",
            selected = selected,
            onClick = { selected = it },
            description = "Description",
        )
    }
}

@PreviewSoloDuo
@Composable
private fun SumUpListItemLabelTrailingDetailsPreview() {
    OneDesignLanguageTheme {
        SumUpListItemLabelTrailingDetails(
            label = "Label",
            details = "Details",
        )
    }
}

@PreviewSoloDuo
@Composable
private fun SumUpListItemLabelTrailingValueMenuPreview() {
    OneDesignLanguageTheme {
        // With checked fixed at true and an empty onCheckedChange, this item always shows the
        // checked state, and interacting with it changes nothing.
        SumUpListItemLabelTrailingValueMenu(
            label = "Label",
            value = "Value",
            checked = true,
            onCheckedChange = {},
            contentDescription = "Menu",
        )
    }
}

@PreviewTheme
@Composable
fun SumUpListItemLabelTrailingValueDetailsMenuPreview() {
    OneDesignLanguageTheme {
        SumUpListItemLabelTrailingValueDetailsMenu(
            label = "Label",
            details = "Details",
            value = "Value",
            checked = true,
            onCheckedChange = {},
            contentDescription = "Menu",
            iconRes = R.drawable.one_ic_add_24,
        )
    }
}
