package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.lazy.LazyListScope

/**
 * List content with 20 payout rows.
 */
internal val SamplePayoutListBuilder: LazyListScope.() -> Unit = {
  items(
    count = 20,
    itemContent = PayoutListItemContent,
  )
}
