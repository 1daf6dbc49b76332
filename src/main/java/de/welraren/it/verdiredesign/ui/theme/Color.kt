/*
 * Defines the app palette as a data class whose defaults form the light theme, with a dark variant
 * that overrides fields. Values are ARGB, so 0xFFD22D4D is fully opaque, while alpha 0x55 (85/255)
 * gives the indicators about one third opacity.
 */
package de.welraren.it.verdiredesign.ui.theme

import androidx.compose.ui.graphics.Color as ComposeColor

data class Color(
    val primaryColor: ComposeColor = ComposeColor(0xFFD22D4D),
    val secondaryColor: ComposeColor = ComposeColor(0xFF006973),
    val appBg: ComposeColor = ComposeColor(0xFFFFFFFF),
    val contentBg: ComposeColor = ComposeColor(0xFFF8F2F7),
    val backButtonColor: ComposeColor = ComposeColor(0xFF000000),
    val newsTitleColor: ComposeColor = ComposeColor(0xFF006973),
    val newsTimestampColor: ComposeColor = ComposeColor(0xFF727272),
    val cardBackgroundColor: ComposeColor = ComposeColor(0xFFFFFFFF),
    val bottomNavigationSelectedIconColor: ComposeColor = ComposeColor(0xFFD22D4D),
    val bottomNavigationSelectedIndicatorColor: ComposeColor = ComposeColor(0x55FFDADB),
)

val lightColorTheme = Color()

/**
 * Keeps the light primary, secondary and timestamp colours, and swaps backgrounds to black or near
 * black and text and icons to white.
 */
val darkColorTheme = Color(
    primaryColor = ComposeColor(0xFFD22D4D),
    secondaryColor = ComposeColor(0xFF006973),
    appBg = ComposeColor(0xFF000000),
    contentBg = ComposeColor(0xFF1C1B1E),
    backButtonColor = ComposeColor(0xFFFFFFFF),
    newsTitleColor = ComposeColor(0xFFFFFFFF),
    newsTimestampColor = ComposeColor(0xFF727272),
    cardBackgroundColor = ComposeColor(0xFF000000),
    bottomNavigationSelectedIconColor = ComposeColor(0xFFFFFFFF),
    bottomNavigationSelectedIndicatorColor = ComposeColor(0x553B383C),
)
