/*
 * Holds two composable lambdas, each drawing a full-width header bar titled "Page title" with a
 * back icon; the first passes null for the scroll behavior, the second a pinned behavior.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object `ComposableSingletons$SumUpSelfContainedHeaderBarKt` {
	internal val `lambda-1`: @Composable (() -> Unit) = {
		SumUpSelfContainedHeaderBar(
			"Page title", 0.5f, SumUpHeaderBarIcon.Navigation.Back(), { /* Click */ }, {  }, null, Modifier.fillMaxWidth()
		)
	}

	internal val `lambda-2`: @Composable (() -> Unit) = {
		// Header bar shown already collapsed and pinned
		val state = rememberSumUpHeaderBarState()
		state.collapse()
		val behavior = SumUpHeaderBarDefaults.pinnedScrollBehavior(state)
		SumUpSelfContainedHeaderBar(
			"Page title", 0.5f, SumUpHeaderBarIcon.Navigation.Back(), { /* Click */ }, {  }, behavior, Modifier.fillMaxWidth()
		)
	}
}
