/*
 * Defines two sets of Compose colour constants, light and dark, with the same 30 role suffixes in
 * the same order, so each light value has a dark counterpart of the same name. Each value is a
 * 32-bit ARGB literal whose top byte 0xFF makes it fully opaque. Several roles reuse another
 * role's value, both within a set and across the two sets.
 */
package com.tormetra.android.pos.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * In the light set, surfaceTint repeats this value, and the dark set's inversePrimary repeats it
 * too.
 */
val md_theme_light_primary = Color(0xFF406918)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFC0F190)
val md_theme_light_onPrimaryContainer = Color(0xFF0D2000)
val md_theme_light_secondary = Color(0xFF57624A)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFDAE7C9)
val md_theme_light_onSecondaryContainer = Color(0xFF151E0C)
val md_theme_light_tertiary = Color(0xFF386664)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFBBECE9)
val md_theme_light_onTertiaryContainer = Color(0xFF00201F)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
/**
 * Background and surface share one value here, and the dark set repeats that pairing.
 */
val md_theme_light_background = Color(0xFFFDFCF5)
val md_theme_light_onBackground = Color(0xFF1B1C18)
val md_theme_light_surface = Color(0xFFFDFCF5)
val md_theme_light_onSurface = Color(0xFF1B1C18)
val md_theme_light_surfaceVariant = Color(0xFFE0E4D6)
val md_theme_light_onSurfaceVariant = Color(0xFF44483E)
val md_theme_light_outline = Color(0xFF74796D)
val md_theme_light_inverseOnSurface = Color(0xFFF2F1EA)
val md_theme_light_inverseSurface = Color(0xFF2F312C)
/**
 * Equal to md_theme_dark_primary, so the two sets swap primary and inversePrimary.
 */
val md_theme_light_inversePrimary = Color(0xFFA4D577)
val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF406918)
val md_theme_light_outlineVariant = Color(0xFFC4C8BA)
val md_theme_light_scrim = Color(0xFF000000)

/**
 * The dark set's container text colours (onPrimaryContainer, onSecondaryContainer,
 * onTertiaryContainer, onErrorContainer) reuse the light set's container fills.
 */
val md_theme_dark_primary = Color(0xFFA4D577)
val md_theme_dark_onPrimary = Color(0xFF1B3700)
val md_theme_dark_primaryContainer = Color(0xFF2A5000)
val md_theme_dark_onPrimaryContainer = Color(0xFFC0F190)
val md_theme_dark_secondary = Color(0xFFBFCBAE)
val md_theme_dark_onSecondary = Color(0xFF29341F)
val md_theme_dark_secondaryContainer = Color(0xFF3F4A34)
val md_theme_dark_onSecondaryContainer = Color(0xFFDAE7C9)
val md_theme_dark_tertiary = Color(0xFFA0CFCD)
val md_theme_dark_onTertiary = Color(0xFF003736)
val md_theme_dark_tertiaryContainer = Color(0xFF1E4E4C)
val md_theme_dark_onTertiaryContainer = Color(0xFFBBECE9)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
val md_theme_dark_background = Color(0xFF1B1C18)
val md_theme_dark_onBackground = Color(0xFFE3E3DC)
val md_theme_dark_surface = Color(0xFF1B1C18)
val md_theme_dark_onSurface = Color(0xFFE3E3DC)
/**
 * This value equals md_theme_dark_outlineVariant and md_theme_light_onSurfaceVariant.
 */
val md_theme_dark_surfaceVariant = Color(0xFF44483E)
val md_theme_dark_onSurfaceVariant = Color(0xFFC4C8BA)
val md_theme_dark_outline = Color(0xFF8E9286)
/**
 * Equal to md_theme_dark_background, while inverseSurface below equals md_theme_dark_onSurface.
 */
val md_theme_dark_inverseOnSurface = Color(0xFF1B1C18)
val md_theme_dark_inverseSurface = Color(0xFFE3E3DC)
val md_theme_dark_inversePrimary = Color(0xFF406918)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFFA4D577)
val md_theme_dark_outlineVariant = Color(0xFF44483E)
/**
 * Shadow and scrim are opaque black in both sets.
 */
val md_theme_dark_scrim = Color(0xFF000000)
