package com.sumup.designlib.circuitui.components.listitem.compose.trailing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.status.dot.SumUpStatusDotStyle
import com.sumup.designlib.circuitui.components.status.dot.compose.SumUpStatusDot
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme

/**
 * The [SumUpListItemTrailingStatusDotChevron] is a composable function that
 * renders a block containing a status dot with the given [SumUpStatusDotStyle]
 * and an optional chevron that can be shown.
 *
 * @param style The [SumUpStatusDotStyle] with which the dot needs to be rendered.
 * @param modifier A [Modifier] that should be applied to the block.
 * @param showChevron A [Boolean] flag that indicates to show a right chevron or not.
 */
@Composable
fun SumUpTrailingScope.SumUpListItemTrailingStatusDotChevron(
  style: SumUpStatusDotStyle,
  modifier: Modifier = Modifier,
  showChevron: Boolean = true,
) {
  // The padding is chained after the caller's modifier, so anything the caller sets sits outside
  // this padding. There is no start padding, so the dot begins flush at the leading edge.
  Row(
    modifier = modifier.padding(
      top = CircuitUi.Spaces.kilo,
      end = CircuitUi.Spaces.mega,
      bottom = CircuitUi.Spaces.kilo
    ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    // The dot has a fixed 16dp size, whatever style is passed.
    SumUpStatusDot(
      modifier = Modifier
          .size(16.dp),
      style = style
    )
    // The spacer is added only with the chevron, so a hidden chevron leaves no trailing gap after
    // the dot.
    if (showChevron) {
      Spacer(Modifier.width(CircuitUi.Spaces.kilo))
      // The 24dp icon is drawn into an 8dp-wide box with Crop. A 24x24 source fills the 24dp
      // height at scale 1, so only its middle 8dp column shows, trimming the empty sides. It has
      // no content description because it is decorative.
      Image(
        painter = painterResource(id = R.drawable.sumup_ic_chevron_right_thin_24),
        contentDescription = null,
        modifier = Modifier.size(8.dp, 24.dp),
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(
          color = CircuitUi.Colors.Foregrounds.normal
        )
      )
    }
  }
}

@Preview
@Composable
private fun SumUpListItemTrailingStatusDotChevronPreview() {
  // The theme wraps the previews because the CircuitUi spaces and colors are read from it.
  OneDesignLanguageTheme {
    Column {
      SumUpTrailingScopeInstance.SumUpListItemTrailingStatusDotChevron(
        style = SumUpStatusDotStyle.Confirm,
        modifier = Modifier,
        showChevron = false
      )
      SumUpTrailingScopeInstance.SumUpListItemTrailingStatusDotChevron(
        style = SumUpStatusDotStyle.Neutral,
        modifier = Modifier,
        showChevron = false
      )
      SumUpTrailingScopeInstance.SumUpListItemTrailingStatusDotChevron(
        style = SumUpStatusDotStyle.Neutral,
        modifier = Modifier,
        showChevron = true
      )
    }
  }
}
