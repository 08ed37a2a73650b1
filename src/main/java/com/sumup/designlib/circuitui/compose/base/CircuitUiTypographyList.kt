/*
 * Shows every CircuitUi text style as a scrollable, debug-only sample screen.
 * circuitUiTypographyList builds a fixed list of CircuitUiTypographySample entries, each pairing a
 * style with a label and an isInverse flag, and CircuitUiTypographyList renders them one row per
 * entry. When no list is passed, the screen uses that built-in list, and the preview relies on
 * this. Inverse entries get a black text background so their styles can be compared against the
 * others.
 */
package com.sumup.designlib.circuitui.compose.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * Show list of [CircuitUi.Typography] within a LazyColumn.
 * Text form screen is only for debug purpose.
 */
@Composable
fun CircuitUiTypographyList(
    list: List<CircuitUiTypographySample> = circuitUiTypographyList(),
) {
    // The padding comes before fillMaxSize, so the column takes all the space it is offered minus
    // a 12dp inset on every side, and rows never touch the screen edges.
    LazyColumn(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxSize(),
    ) {
        // Rows are keyed by position because no key is given, so the display order is exactly the
        // list order. Only visible rows are composed, and an empty list renders an empty column
        // without error.
        items(list) { sample ->
            if (sample.isInverse) {
                // copy changes only the background and keeps the font, size, colour and decoration
                // of the sample style. TextStyle background paints behind the text itself, not
                // across the full row width.
                Text(
                    text = sample.description,
                    style = sample.style.copy(background = Color.Black),
                )
            } else {
                // Non-inverse samples render with their style unchanged, on whatever surface is
                // behind the column.
                Text(
                    text = sample.description,
                    style = sample.style,
                )
            }
        }
    }
}

/**
 * This IDE preview appears in the "Basics" group and has no parameters, so it always shows the
 * default list.
 */
@Preview(
    "typography list",
    group = "Basics",
)
/**
 * A composable is required here because the preview renders a composable.
 */
@Composable
private fun TypographyListPreview() {
    // With no argument, the default parameter calls circuitUiTypographyList, so the preview shows
    // all 45 sample entries.
    CircuitUiTypographyList()
}

/**
 * The default deprecation level is a warning, so each call still compiles but is flagged. This
 * includes the default argument of CircuitUiTypographyList.
 */
@Deprecated(
    message = "Do not use in production app. " +
        "Function was created only for preview and testing purpose.",
)
@Composable
fun circuitUiTypographyList(): List<CircuitUiTypographySample> = listOf(
    CircuitUiTypographySample(
        CircuitUi.Typography.headline1,
        "Headline-1",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.headline2,
        "Headline-2",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.headline3,
        "Headline-3",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.headline4,
        "Headline-4",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.subHeadline,
        "Subheadline",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body1,
        "Body-1",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body1Subtle,
        "Body-1-subtle",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body1Highlight,
        "Body-1-highlight",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body1Confirm,
        "Body-1-confirm",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body1Alert,
        "Body-1-alert",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body1SubtleStrikethrough,
        "Body-1-strikethrough",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body2,
        "Body-2",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body2Subtle,
        "Body-2-subtle",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body2Highlight,
        "Body-2-highlight",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body2Confirm,
        "Body-2-confirm",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body2Alert,
        "Body-2-alert",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body2SubtleStrikethrough,
        "Body-2-strikethrough",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.caption,
        "Caption",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.captionSubtle,
        "Caption-subtle",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.captionLink,
        "Caption-link",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.link1,
        "Link-1",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.link2,
        "Link-2",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.largeAmount,
        "Large-amount",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.largeAmountStrikethrough,
        "Large-amount-strikethrough",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.placeholder,
        "Placeholder",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.interactiveLabel1,
        "Interactive-label-1",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.interactiveLabel1Highlight,
        "Interactive-label-1-highlight",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.interactiveLabel2,
        "Interactive-label-2",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.interactiveLabel2Highlight,
        "Interactive-label-2-highlight",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.badgeLabel,
        "Badge-label",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.primaryButtonLabel,
        "Primary-button-label",
        isInverse = true,
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.secondaryButtonLabel,
        "Secondary-button-label",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.tertiaryButtonLabel,
        "Tertiary-button-label",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.ctaLabel1,
        "Cta-label-1",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.ctaLabel2,
        "Cta-label-2",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.largeAmountInput,
        "Large-amount-input",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.keyboardButtonLabel,
        "Keyboard-button-label",
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.headline1Inverse,
        "headline 1 inverse",
        isInverse = true,
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.headline2Inverse,
        "headline 2 inverse",
        isInverse = true,
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.headline3Inverse,
        "headline 3 inverse",
        isInverse = true,
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.headline4Inverse,
        "headline 4 inverse",
        isInverse = true,
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body1Inverse,
        "body 1 inverse",
        isInverse = true,
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body1HighlightInverse,
        "body 1 highlight inverse",
        isInverse = true,
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.body2Inverse,
        "body 2 inverse",
        isInverse = true,
    ),
    CircuitUiTypographySample(
        CircuitUi.Typography.badgeLabelInverse,
        "badge label inverse",
        isInverse = true,
    ),
)
