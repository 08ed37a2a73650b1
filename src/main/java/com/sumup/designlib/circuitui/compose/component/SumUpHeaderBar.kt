package com.sumup.designlib.circuitui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpHeaderBar
import com.sumup.designlib.circuitui.extensions.getAttrColor
import com.sumup.designlib.circuitui.models.SumUpHeaderBarStyle
import com.sumup.designlib.circuitui.models.SumUpHeaderBarTitleSuperscriptTitleStyle

/** Header bar.
 * @param style Style of the header bar see [SumUpHeaderBarStyle]. Defaults to [SumUpHeaderBarStyle.Navigational].
 * @param superscriptTitle Superscript text of the header bar, default is null.
 * @param title: Title text of the header bar, default is null.
 * @param actionIcon Icon of the action button, default is 0.
 * @param overflowMenuIcon Icon of the overflow menu button, default is 0.
 * @param liftOnScroll: whether the header bar is shown elevated, default is false.
 * @param navigationOnClickListener: the function to call when navigation icon is clicked.
 * @param actionItemClickListener: the function to call when the action button is clicked.
 * @param overflowMenuItemClickListener: the function to call when the overflow menu button is clicked.
 * @param actionItemEnabled: indicates whether the action button should be enabled, default is true.
 * @param titleSuperscriptTitleStyle indicates the style of the texts, see [SumUpHeaderBarTitleSuperscriptTitleStyle].
 * @param overflowMenuIconContentDescription The content description of the overflow menu icon.
 * @param actionItemContentDescription The content description of the action item icon.
 * */
@Composable
@Deprecated(
    message = "Please replace the current composable with one of the new header bar components corresponding to your use case: `SumUpPageHeaderBar`, `SumUpRootHeaderBar`, `SumUpDialogHeaderBar`, or `SumUpSelfContainedHeaderBar`.",
    replaceWith = ReplaceWith(
        expression = "SumUpPageHeaderBar()",
        "import com.sumup.designlib.circuitui.components.headerbar.compose.SumUpPageHeaderBar"
    )
)
/**
 * Icon resource 0 is the default for both actionIcon and overflowMenuIcon; the empty lambdas mean
 * clicks do nothing unless a handler is passed.
 */
fun SumUpHeaderBar(
    modifier: Modifier = Modifier,
    style: SumUpHeaderBarStyle = SumUpHeaderBarStyle.Navigational,
    superscriptTitle: CharSequence? = null,
    title: CharSequence? = null,
    @DrawableRes actionIcon: Int = 0,
    @DrawableRes overflowMenuIcon: Int = 0,
    liftOnScroll: Boolean = false,
    navigationOnClickListener: (() -> Unit) = {},
    actionItemClickListener: (() -> Unit) = {},
    overflowMenuItemClickListener: (() -> Unit) = {},
    actionItemEnabled: Boolean = true,
    titleSuperscriptTitleStyle: SumUpHeaderBarTitleSuperscriptTitleStyle = SumUpHeaderBarTitleSuperscriptTitleStyle.Normal,
    overflowMenuIconContentDescription: String? = null,
    actionItemContentDescription: String? = null,
) {
    // The view is built once in factory and reconfigured in update on every recomposition that
    // changes a parameter, so each setter and listener here must tolerate being reapplied with the
    // same values.
    AndroidView(
        modifier = modifier,
        factory = { SumUpHeaderBar(it) },
        update = {
            it.setStyle(style)
            it.setSuperscriptTitle(superscriptTitle)
            it.setTitle(title)
            it.setActionIconContentDescription(actionItemContentDescription)
            it.setActionIcon(actionIcon)
            it.setOverflowMenuIconContentDescription(overflowMenuIconContentDescription)
            it.setOverflowMenuIcon(overflowMenuIcon)
            if (liftOnScroll) {
                // Elevation is read from resources in pixels on each update, so it follows the
                // current context's density.
                it.elevation = it.context.resources.getDimension(R.dimen.sumup_header_bar_elevation)
                // An existing background is left in place; the token color is only a fallback so
                // that the raised bar has an opaque surface for its shadow.
                if (it.background == null) {
                    it.setBackgroundColor(
                        getAttrColor(it.context, R.attr.circuitUi_tokens_background_Normal),
                    )
                }
            } else {
                // Resetting elevation explicitly matters because the same view instance is reused,
                // so a previous liftOnScroll = true would otherwise leave it raised. Any
                // background set while lifted is kept.
                it.elevation = 0F
            }

            it.binding.navigationIcon.setOnClickListener { navigationOnClickListener.invoke() }
            it.binding.chevronNavigationIcon.setOnClickListener { navigationOnClickListener.invoke() }
            it.binding.homeNavigationIcon.setOnClickListener { navigationOnClickListener.invoke() }
            it.binding.actionItem.setOnClickListener { actionItemClickListener.invoke() }
            it.binding.overflowMenuItem.setOnClickListener { overflowMenuItemClickListener.invoke() }
            it.setActionEnabled(actionItemEnabled)

            it.setTitleAndSuperscriptStyles(titleSuperscriptTitleStyle)
        },
    )
}

/**
 * Preview uses only a title, leaving every other parameter at its default.
 */
@Preview
@Composable
internal fun SumUpHeaderBarPreview() {
    SumUpHeaderBar(
        title = "Title"
    )
}
