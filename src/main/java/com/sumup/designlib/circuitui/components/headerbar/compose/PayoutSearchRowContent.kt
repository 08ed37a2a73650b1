package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Header bar row holding the payout search field, bound to the given search state.
 */
internal fun PayoutSearchRowContent(
  searchRequestDelegate: MutableState<String>,
): @Composable RowScope.(Color, Float, Boolean) -> Unit =
  { _, _, _ ->
    val search = searchRequestDelegate.value
    val onValueChange = remember(searchRequestDelegate) { PayoutSearchRequestHandler(searchRequestDelegate) }
    PayoutSearchTextField(
      search,
      onValueChange,
      Modifier.weight(1f)
        .wrapContentHeight(),
    )
  }
