/*
 * Builds sample header bars and helper list rows for the CircuitUi design library. Each header bar
 * sample (root, page, dialog, self-contained) wraps one header bar composable in
 * OneDesignLanguageTheme and fills it with fixed titles, no-op click handlers and composable
 * lambdas for its icon slots. The list-item helpers build SumUpListItem rows that label themselves
 * from a zero-based index shown one-based. The search field helper wraps a Material3 TextField
 * whose text state is owned by the caller.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelDetails
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelStatus
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingIcon
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingRadioButton
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingLabel
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineIcon
import com.sumup.designlib.circuitui.components.status.line.SumUpStatusLineStyle
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

@Composable
private fun SumUpRootHeaderBarSample() {
    OneDesignLanguageTheme {
        // The leftIcon and rightIcons parameters are composable lambdas, so several buttons can
        // sit in one slot, as the two aux buttons in rightIcons do here; every onClick is an empty
        // lambda, so tapping does nothing.
        RootHeaderBarSample(
            logoUrl = "",
            title = "Headline",
            leftIcon = {
                SumUpHeaderBarButton(
                    icon = ListIcons.Navigation.Hamburger,
                    contentDescription = "Menu",
                    onClick = {},
                )
            },
            rightIcons = {
                SumUpHeaderBarAuxButton(
                    iconUrl = "",
                    contentDescription = "User",
                    onClick = {},
                )
                SumUpHeaderBarAuxButton(
                    iconUrl = "",
                    contentDescription = "Manager",
                    onClick = {},
                )
            },
        )
    }
}

@Composable
private fun SumUpRootHeaderBarTopRowContentSample() {
    OneDesignLanguageTheme {
        // Takes the same title, leftIcon and rightIcons arguments as the root sample above, but
        // passes no logoUrl.
        RootHeaderBarTopRowContentSample(
            title = "Headline",
            leftIcon = {
                SumUpHeaderBarButton(
                    icon = ListIcons.Navigation.Hamburger,
                    contentDescription = "Menu",
                    onClick = {},
                )
            },
            rightIcons = {
                SumUpHeaderBarAuxButton(
                    iconUrl = "",
                    contentDescription = "User",
                    onClick = {},
                )
                SumUpHeaderBarAuxButton(
                    iconUrl = "",
                    contentDescription = "Manager",
                    onClick = {},
                )
            },
        )
    }
}

@Composable
private fun SumUpPageHeaderBarSample() {
    OneDesignLanguageTheme {
        // Back and close are separate callbacks. The rightContent lambda holds a text link and an
        // icon button using the More navigation icon.
        PageHeaderBarSample(
            onBackClick = {},
            onCloseClick = {},
            title = "Headline",
            rightContent = {
                TextLinkButton(
                    text = "Contact",
                    onClick = {},
                )
                IconButton(
                    icon = ListIcons.Navigation.More,
                    contentDescription = "Menu",
                    onClick = {},
                )
            },
        )
    }
}

@Composable
private fun SumUpPageHeaderBarTopRowContentSample() {
    OneDesignLanguageTheme {
        PageHeaderBarTopRowContentSample(
            onBackClick = {},
            onCloseClick = {},
            title = "Headline",
            rightContent = {
                TextLinkButton(
                    text = "Contact",
                    onClick = {},
                )
                IconButton(
                    icon = ListIcons.Navigation.More,
                    contentDescription = "Menu",
                    onClick = {},
                )
            },
        )
    }
}

@Composable
private fun SumUpDialogHeaderBarSample() {
    OneDesignLanguageTheme {
        // onCloseClick is the only argument passed to this sample.
        DialogHeaderBarSample(
            onCloseClick = {},
        )
    }
}

@Composable
private fun SumUpSelfContainedHeaderBarSample() {
    OneDesignLanguageTheme {
        // The topRow lambda calls SumUpHeaderBarTopRowContentSample, which opens its own
        // OneDesignLanguageTheme inside this one. Passing null for bottomRow supplies no content
        // for that slot.
        HeaderBarSelfContainedSample(
            topRow = {
                SumUpHeaderBarTopRowContentSample()
            },
            bottomRow = null,
        )
    }
}

@Composable
private fun SumUpSelfContainedHeaderBarTopRowContentSample() {
    OneDesignLanguageTheme {
        // rightIcons is nullable and passed as null, so only the ThickClose button is given as
        // icon content.
        SelfContainedHeaderBarTopRowContentSample(
            title = "Headline",
            leftIcon = {
                SumUpHeaderBarButton(
                    icon = ListIcons.Navigation.ThickClose,
                    contentDescription = "Close",
                    onClick = {},
                )
            },
            rightIcons = null,
        )
    }
}

/**
 * The label adds one to the index, so index 0 shows "Sale #1" and index 4 shows "Sale #5". The
 * amount, status and action label are the same for every index, and each row draws a divider.
 */
@Composable
private fun SaleListItem(index: Int) {
    SumUpListItem(
        showDivider = true,
        leading = {
            SumUpListItemLeadingIcon(
                icon = ListIcons.Transaction.Card,
                contentDescription = null,
            )
        },
        trailing = {
            SumUpListItemTrailingLabel(label = "€10.00")
        },
        content = {
            SumUpListItemContentLabelStatus(
                label = "Sale #${index + 1}",
                status = "Successful",
                icon = SumUpStatusLineIcon.Confirm,
                style = SumUpStatusLineStyle.Confirm,
                actionLabel = "Details",
            )
        },
    )
}

@Composable
private fun PayoutListItem(index: Int) {
    // Same row shape as SaleListItem, but the status has no icon (icon = null) and no actionLabel
    // is passed, so no action is offered.
    SumUpListItem(
        showDivider = true,
        leading = {
            SumUpListItemLeadingIcon(
                icon = ListIcons.Transaction.Bank,
                contentDescription = null,
            )
        },
        trailing = {
            SumUpListItemTrailingLabel(label = "€100.00")
        },
        content = {
            SumUpListItemContentLabelStatus(
                label = "Payout #${index + 1}",
                status = "Paid out",
                icon = null,
                style = SumUpStatusLineStyle.Confirm,
            )
        },
    )
}

@Composable
private fun SelectableListItem(index: Int) {
    // selected is hard-coded to false and onClick is empty, so the radio button always shows as
    // unselected, even after a tap.
    SumUpListItem(
        showDivider = true,
        leading = {
            SumUpListItemLeadingRadioButton(selected = false, onClick = {})
        },
        content = {
            SumUpListItemContentLabelDetails(
                label = "Item #${index + 1}",
                details = "Details",
            )
        },
    )
}

@Composable
private fun RecipientListItem(index: Int, selected: Boolean, onClick: () -> Unit) {
    // Selection is hoisted: the caller owns both selected and onClick. For example, a list can
    // pass selected = (index == chosenIndex) and set chosenIndex to index in onClick, so only one
    // recipient shows as selected at a time.
    SumUpListItem(
        showDivider = true,
        leading = {
            SumUpListItemLeadingRadioButton(selected = selected, onClick = onClick)
        },
        content = {
            SumUpListItemContentLabelDetails(
                label = "Recipient #${index + 1}",
                details = "Details",
            )
        },
    )
}

@Composable
private fun PayoutSearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field is controlled: it shows only the value passed in and sends each edit to
    // onValueChange, so the text stays unchanged unless the caller stores the new string and
    // passes it back. The focused, unfocused and disabled container colours are all set to the
    // same background, so the fill does not change with focus. The search icon has a null
    // contentDescription, so it is treated as decorative.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        leadingIcon = {
            Icon(
                painter = painterResource(id = ListIcons.Action.Search),
                contentDescription = null,
                tint = CircuitUi.Colors.Icons.minimum,
            )
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = CircuitUi.Colors.Backgrounds.normal,
            unfocusedContainerColor = CircuitUi.Colors.Backgrounds.normal,
            disabledContainerColor = CircuitUi.Colors.Backgrounds.normal,
        ),
    )
}
