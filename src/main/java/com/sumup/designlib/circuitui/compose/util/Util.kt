/*
 * Resolves a theme color attribute through the composition's current Context and returns it as a
 * Compose Color.
 */
package com.sumup.designlib.circuitui.compose.util

import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.google.android.material.color.MaterialColors

@Composable
public fun colorFromAttr(@AttrRes attr: Int): Color {
    val context = LocalContext.current
    // MaterialColors.getColor throws, with a message naming attr, when the theme does not define
    // it.
    return Color(MaterialColors.getColor(context, attr, "Fail to retrieve attr $attr"))
}
