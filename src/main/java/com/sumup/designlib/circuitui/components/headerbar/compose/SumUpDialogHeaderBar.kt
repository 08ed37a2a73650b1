package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarIconButton
import com.sumup.designlib.circuitui.components.headerbar.compose.button.SumUpHeaderBarTextButton
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize

/**
 * A composable function representing the SumUp dialog header bar.
 * It also allows including a second row of content in a big title variant.
 *
 * @param title The main title of the dialog.
 * @param saveEnabled Whether the save button is enabled.
 * @param onSaveButtonClick Callback triggered when the save button is clicked.
 * @param navigationIcon The navigation icon to be displayed on the left side of the header bar.
 * @param onNavigationIconClick Callback triggered when the navigation icon is clicked.
 * @param scrollBehavior Defines the scroll behavior of the header bar.
 * @param modifier Modifier to be applied to the header bar.
 * @param navigationIconTestTag Test tag for the navigation icon, used in UI tests.
 * @param windowInsets The window insets to be applied to the header bar.
 * @param headerBarColors The colors to be used for the header bar. Default is [SumUpHeaderBarDefaults.headerBarColors].
 */
@Composable
fun SumUpDialogHeaderBar(
  title: String,
  saveEnabled: Boolean,
  onSaveButtonClick: () -> Unit,
  navigationIcon: SumUpHeaderBarIcon.Navigation,
  onNavigationIconClick: () -> Unit,
  scrollBehavior: SumUpHeaderBarScrollBehavior?,
  modifier: Modifier = Modifier,
  navigationIconTestTag: String? = null,
  windowInsets: WindowInsets = SumUpHeaderBarDefaults.windowInsets,
  headerBarColors: SumUpHeaderBarColors = SumUpHeaderBarDefaults.headerBarColors(),
) {
  // The title is passed to both rows, so it shows as the large bottom-row title while expanded and
  // as the top-row title when collapsed. The bottom row is limited to the default maximum title
  // height.
  SumUpHeaderBarTwoRowLayout(
    topRowContent = { contentColor, contentAlpha, isCollapsed ->
      // Navigation icon
      SumUpHeaderBarIconButton(
        onClick = onNavigationIconClick,
        imageVector = ImageVector.vectorResource(id = navigationIcon.iconResId),
        contentDescription = navigationIcon.contentDescription(),
        modifier = Modifier
          .padding(horizontal = CircuitUi.Spaces.byte)
          .semantics {
            // A null or empty tag leaves the semantics node without a test tag, so tests cannot
            // match on an empty string.
            if (!navigationIconTestTag.isNullOrEmpty()) {
              testTag = navigationIconTestTag
            }
          },
      )
      // Title
      SumUpHeaderBarTopRowTitle(
        title = title,
        contentColor = contentColor,
        contentAlpha = contentAlpha,
        textSize = SumUpTextSize.Headline.S,
        hideFromSemantics = isCollapsed,
      )
      // Save button
      SumUpHeaderBarTextButton(
        onClick = onSaveButtonClick,
        text = stringResource(id = R.string.circuit_navigationHeader_saveButton_title),
        enabled = saveEnabled,
        modifier = Modifier
          .padding(horizontal = CircuitUi.Spaces.mega),
      )
    },
    bottomRowContent = { contentColor, contentAlpha, isCollapsed ->
      SumUpHeaderBarBottomRowTitle(
        title = title,
        contentColor = contentColor,
        contentAlpha = contentAlpha,
        textAlignment = SumUpHeaderBarDefaults.headerBarTitleTextAlignment,
        hideFromSemantics = isCollapsed,
      )
    },
    bottomRowMaxHeight = SumUpHeaderBarDefaults.bottomRowTitleMaximumHeight,
    behavior = scrollBehavior,
    modifier = modifier,
    insets = windowInsets,
    colors = headerBarColors,
  )
}

/**
 * Preview of the expanded state, where the bottom row shows the large title under the navigation
 * icon and save button.
 */
@Composable
@PreviewLightDark
private fun SumUpDialogHeaderBarExpandedPreview() {
  // The header bar reads its colors, spacing and typography from the theme, so previews must be
  // wrapped in it to render.
  OneDesignLanguageTheme {
    // Safe drawing insets are passed in so the preview shows the bar padded as it would be below
    // the system bars.
    SumUpDialogHeaderBar(
      title = "Design library component",
      saveEnabled = true,
      onSaveButtonClick = {},
      navigationIcon = SumUpHeaderBarIcon.Navigation.Back(),
      onNavigationIconClick = {},
      scrollBehavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(),
      windowInsets = WindowInsets.safeDrawing,
    )
  }
}

/**
 * Preview of the collapsed state. The long title checks how the top-row title fits between the
 * navigation icon and the save button. The accented characters check rendering of diacritics.
 */
@Composable
@PreviewLightDark
private fun SumUpDialogHeaderBarCollapsedPreview() {
  // Wrapped in the theme for the same reason as the expanded preview.
  OneDesignLanguageTheme {
    // Same setup as the expanded preview except for the title and the collapsed scroll behavior,
    // so the two states can be compared directly.
    SumUpDialogHeaderBar(
      title = "This just got so extremely long. Ļôrêm ipsum dolor sit amet",
      saveEnabled = true,
      onSaveButtonClick = {},
      navigationIcon = SumUpHeaderBarIcon.Navigation.Back(),
      onNavigationIconClick = {},
      scrollBehavior = SumUpHeaderBarDefaults.exitUntilCollapsedScrollBehavior(),
      windowInsets = WindowInsets.safeDrawing,
    )
  }
}
