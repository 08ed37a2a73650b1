/*
 * Wraps the view-based accordion for Compose. The factory builds the view once and places the
 * composable content panel inside it through a nested ComposeView. Update then pushes the title,
 * the optional label and icon, the state callback and the expansion state on every recomposition.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.components.SumUpAccordion

@Composable
public fun SumUpAccordion(
  title: String,
  modifier: Modifier = Modifier,
  label: String? = null,
  @DrawableRes leadingIcon: Int? = null,
  isExpanded: Boolean = false,
  showBottomDivider: Boolean = true,
  onStateChange: (isExpanded: Boolean) -> Unit = {},
  contentPanel: @Composable () -> Unit = {},
) {
  AndroidView(
    modifier = modifier,
    factory = { context ->
      ComposeView(context).apply {
        setContent {
          contentPanel()
        }
      }.let { ComposeView ->
        SumUpAccordion(context).apply {
          // showBottomDivider is set only here, so a later change to that argument does not reach
          // an existing view. isExpanded is set here and then driven again by expand or collapse
          // in update.
          addView(ComposeView)
          this.isExpanded = isExpanded
          this.showBottomDivider = showBottomDivider
        }
      }
    },
    update = {
      it.header.title.text = title
      label?.let { l -> it.setLabel(l) }
      leadingIcon?.let { itId -> it.setLeadingIcon(itId) }
      it.onStateChange = onStateChange
      if (isExpanded) {
        it.expand()
      } else {
        it.collapse()
      }
    },
  )
}
