/*
 * Exposes the view-based button family to Compose, choosing between a text button and an icon-only
 * image button from which of text and icon are given. Both private wrappers create their view once
 * in the factory, where a content description is read out of the caller's Modifier semantics
 * through findSemanticsConfiguration. They then reapply the changing arguments in update on each
 * recomposition. Anything set only in a factory stays fixed for the life of that view. The
 * previews at the end render combinations of type, size, enabled and destructive state.
 */
package com.sumup.designlib.circuitui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpButton
import com.sumup.designlib.circuitui.components.SumUpButtonBase
import com.sumup.designlib.circuitui.components.SumUpImageButton
import com.sumup.designlib.circuitui.models.SumUpButtonType

/**
 *
 * Use this component to display interactive buttons in your UI.
 * Use One of [SumUpButtonType.PRIMARY], [SumUpButtonType.SECONDARY] and [SumUpButtonType.TERTIARY]
 * to match your use case, together with [SumUpButtonBase.ButtonSize] for your chosen size.
 * You can modify the icon, the appearance, the label text, and a contentDescription.
 *
 */
@Composable
fun SumUpButton(
    modifier: Modifier = Modifier,
    text: CharSequence? = null,
    icon: Int? = null,
    iconGravity: Int? = null,
    type: SumUpButtonType = SumUpButtonType.PRIMARY,
    size: SumUpButtonBase.ButtonSize = SumUpButtonBase.ButtonSize.GIGA,
    isEnabled: Boolean = true,
    isDestructive: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Only an icon with no text takes the image button path. For example, icon = card with text =
    // null gives ImageButton, while text = "Button" with or without an icon, or both null, gives
    // Button. iconGravity is never passed to the image button.
    if (icon != null && text == null) {
        ImageButton(
            modifier = modifier,
            icon = icon,
            type = type,
            size = size,
            isEnabled = isEnabled,
            isDestructive = isDestructive,
            onClick = onClick,
        )
    } else {
        Button(
            modifier = modifier,
            text = text,
            icon = icon,
            iconGravity = iconGravity,
            type = type,
            size = size,
            isEnabled = isEnabled,
            isDestructive = isDestructive,
            onClick = onClick,
        )
    }
}

/**
 * Text button wrapper. Every argument except modifier is required, so the public function decides
 * all defaults.
 */
@Composable
private fun Button(
    modifier: Modifier = Modifier,
    text: CharSequence?,
    @DrawableRes icon: Int?,
    iconGravity: Int?,
    type: SumUpButtonType,
    size: SumUpButtonBase.ButtonSize,
    isEnabled: Boolean,
    isDestructive: Boolean,
    onClick: (() -> Unit)?,
) {
    // The factory runs once per view, so the id and content description come from the first
    // composition only. Update rewrites text, icon, gravity, enabled state, type, size, the
    // destructive flag and the click listener. A null text or icon is skipped, leaving whatever
    // the view already shows.
    AndroidView(
        factory = { context ->
            SumUpButton(context).apply {
                icon?.let { this.id = it }
                val description =
                    modifier.findSemanticsConfiguration()?.getOrNull(SemanticsProperties.ContentDescription)
                // ContentDescription semantics hold a list of strings and only the first is used.
                // A modifier without that property leaves the description null.
                this.contentDescription = description?.firstOrNull()
            }
        },
        modifier = modifier,
        update = {
            text?.let { text -> it.text = text }
            icon?.let { icon -> it.icon = ContextCompat.getDrawable(it.context, icon) }
            // 2 = icon placed at the start of the text
            it.iconGravity = iconGravity ?: 2
            it.isEnabled = isEnabled
            it.type = type
            it.size = size
            it.setDestructive(isDestructive)
            onClick?.let { clickAction -> it.setOnClickListener { clickAction() } }
        },
    )
}

/**
 * Icon-only wrapper; icon is mandatory here. Size is applied only in the factory, so a later size
 * change keeps the first value on an existing view.
 */
@Composable
private fun ImageButton(
    modifier: Modifier,
    @DrawableRes icon: Int,
    type: SumUpButtonType,
    size: SumUpButtonBase.ButtonSize,
    isEnabled: Boolean,
    isDestructive: Boolean,
    onClick: (() -> Unit)?,
) {
    AndroidView(
        factory = { context ->
            SumUpImageButton(context).apply {
                this.size = size
                // The drawable resource id doubles as the view id, as it does in Button.
                this.id = icon
                val description =
                    modifier.findSemanticsConfiguration()?.getOrNull(SemanticsProperties.ContentDescription)
                this.contentDescription = description?.firstOrNull()
            }
        },
        modifier = modifier,
        update = {
            it.setImageResource(icon)
            it.isEnabled = isEnabled
            it.type = type
            it.setDestructive(isDestructive)
            onClick?.let { clickAction -> it.setOnClickListener { clickAction() } }
        },
    )
}

/**
 * Walks the modifier chain with foldIn from the outermost element inward and returns the
 * configuration of the first element that is a SemanticsModifier. Once one is found, the
 * accumulator is returned unchanged for every later element. For padding, then semantics A, then
 * semantics B, the result is A's configuration. With no SemanticsModifier in the chain the result
 * is null.
 */
fun Modifier.findSemanticsConfiguration(): SemanticsConfiguration? =
    foldIn<SemanticsConfiguration?>(
        initial = null,
    ) { acc, element ->
        if (acc != null) return@foldIn acc
        (element as? SemanticsModifier)?.semanticsConfiguration
    }

/** PREVIEW (properties hardcoded for rendering within Android studio) */

@Preview(group = "Primary Giga")
@Composable
private fun primaryGigaPreview() {
    // Previews are grouped by type and size. All of them call the public SumUpButton, so they also
    // exercise the icon/text dispatch.
    SumUpButton(text = "Button")
}

@Preview(group = "Primary Giga")
@Composable
private fun primaryGigaIconPreview() {
    SumUpButton(text = "Button", icon = R.drawable.sumup_ic_sumup_card_24)
}

@Preview(group = "Primary Giga")
@Composable
private fun primaryGigaIconAlignTextStartPreview() {
    // iconGravity 2 equals the value update falls back to, so this renders like the preview above.
    SumUpButton(
        text = "Button",
        icon = R.drawable.sumup_ic_sumup_card_24,
        iconGravity = 2,
    )
}

@Preview(group = "Primary Kilo")
@Composable
private fun primaryKiloPreview() {
    SumUpButton(text = "Button", size = SumUpButtonBase.ButtonSize.KILO)
}

@Preview(group = "Primary Giga")
@Composable
private fun primaryGigaDisabledPreview() {
    SumUpButton(text = "Button", isEnabled = false)
}

@Preview(group = "Primary Giga")
@Composable
private fun primaryGigaDestructivePreview() {
    SumUpButton(text = "Button", isDestructive = true)
}

@Preview(group = "Secondary Giga")
@Composable
private fun secondaryGigaPreview() {
    SumUpButton(text = "Button", type = SumUpButtonType.SECONDARY)
}

@Preview(group = "Secondary Giga")
@Composable
private fun secondaryGigaIconPreview() {
    SumUpButton(
        text = "Button",
        icon = R.drawable.sumup_ic_sumup_card_24,
        type = SumUpButtonType.SECONDARY,
    )
}

@Preview(group = "Secondary Kilo")
@Composable
private fun secondaryKiloPreview() {
    SumUpButton(
        text = "Button",
        type = SumUpButtonType.SECONDARY,
        size = SumUpButtonBase.ButtonSize.KILO,
    )
}

@Preview(group = "Secondary Giga")
@Composable
private fun secondaryGigaDisabledPreview() {
    SumUpButton(text = "Button", type = SumUpButtonType.SECONDARY, isEnabled = false)
}

@Preview(group = "Secondary Giga")
@Composable
private fun secondaryGigaDestructivePreview() {
    SumUpButton(text = "Button", type = SumUpButtonType.SECONDARY, isDestructive = true)
}

@Preview(group = "Tertiary Giga")
@Composable
private fun tertiaryGigaPreview() {
    SumUpButton(text = "Button", type = SumUpButtonType.TERTIARY)
}

@Preview(group = "Tertiary Giga")
@Composable
private fun tertiaryGigaIconPreview() {
    SumUpButton(
        text = "Button",
        icon = R.drawable.sumup_ic_sumup_card_24,
        type = SumUpButtonType.TERTIARY,
    )
}

@Preview(group = "Tertiary Kilo")
@Composable
private fun tertiaryKiloPreview() {
    SumUpButton(text = "Button", type = SumUpButtonType.TERTIARY, size = SumUpButtonBase.ButtonSize.KILO)
}

@Preview(group = "Tertiary Giga")
@Composable
private fun tertiaryGigaDisabledPreview() {
    SumUpButton(text = "Button", type = SumUpButtonType.TERTIARY, isEnabled = false)
}

@Preview(group = "Tertiary Giga")
@Composable
private fun tertiaryGigaDestructivePreview() {
    SumUpButton(
        text = "Button",
        type = SumUpButtonType.TERTIARY,
        isDestructive = true,
    )
}

@Preview(group = "Primary Giga")
@Composable
private fun primaryGigaIconOnlyPreview() {
    // Icon with no text, so this one renders through ImageButton.
    SumUpButton(icon = R.drawable.sumup_ic_sumup_card_24)
}

@Preview(group = "Primary Tera")
@Composable
private fun primaryTeraPreview() {
    SumUpButton(text = "Button", size = SumUpButtonBase.ButtonSize.TERA)
}

@Preview(group = "Primary Tera")
@Composable
private fun primaryTeraDisabledPreview() {
    SumUpButton(text = "Button", size = SumUpButtonBase.ButtonSize.TERA, isEnabled = false)
}

@Preview(group = "Primary Tera")
@Composable
private fun primaryTeraIconOnlyPreview() {
    // Icon-only at Tera size, the size ImageButton fixes at creation.
    SumUpButton(icon = R.drawable.sumup_ic_sumup_card_24, size = SumUpButtonBase.ButtonSize.TERA)
}

@Preview(group = "Secondary Tera")
@Composable
private fun secondaryTeraIconPreview() {
    SumUpButton(
        text = "Button",
        icon = R.drawable.sumup_ic_sumup_card_24,
        type = SumUpButtonType.SECONDARY,
        size = SumUpButtonBase.ButtonSize.TERA,
    )
}
