/*
 * Draws a card scheme image in a fixed 32 by 24 dp box with theme spacing around it. It can only
 * be called on a leading scope receiver. A preview renders it with a drawable resource.
 */
package com.sumup.designlib.circuitui.components.listitem.compose.leading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * The caller's modifier comes first in the chain, so its own padding sits outside the theme
 * padding. The 32 by 24 dp size applies inside that padding, so the total width is 32 dp plus the
 * mega space.
 */
@Composable
fun SumUpLeadingScope.SumUpListItemLeadingCardScheme(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .padding(
                top = CircuitUi.Spaces.kilo,
                bottom = CircuitUi.Spaces.kilo,
                end = CircuitUi.Spaces.mega,
            )
            .size(width = 32.dp, height = 24.dp),
    )
}

/**
 * The singleton scope instance serves as the receiver that the extension requires.
 */
@Preview(showBackground = true)
@Composable
private fun SumUpListItemLeadingCardSchemePreview() {
    OneDesignLanguageTheme {
        SumUpLeadingScopeInstance.SumUpListItemLeadingCardScheme(
            modifier = Modifier.padding(8.dp),
            painter = painterResource(R.drawable.visa),
        )
    }
}
