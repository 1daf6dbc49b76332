@file:JvmName("ColorKt")

package de.welraren.it.verdiredesign.ui.theme

import androidx.compose.ui.graphics.Color as ComposeColor

val lightColorTheme = Color()

/**
 * Primary, secondary and timestamp colors match the light theme. Backgrounds turn black or near
 * black, and text and icons turn white.
 */
val darkColorTheme = Color(
    // primaryColor
    primaryColor = ComposeColor(0xFFD22D4D),
    // secondaryColor
    secondaryColor = ComposeColor(0xFF006973),
    // appBg
    appBg = ComposeColor(0xFF000000),
    // contentBg
    contentBg = ComposeColor(0xFF1C1B1E),
    // backButtonColor
    backButtonColor = ComposeColor(0xFFFFFFFF),
    // newsTitleColor
    newsTitleColor = ComposeColor(0xFFFFFFFF),
    // newsTimestampColor
    newsTimestampColor = ComposeColor(0xFF727272),
    // cardBackgroundColor
    cardBackgroundColor = ComposeColor(0xFF000000),
    // bottomNavigationSelectedIconColor
    bottomNavigationSelectedIconColor = ComposeColor(0xFFFFFFFF),
    // bottomNavigationSelectedIndicatorColor
    bottomNavigationSelectedIndicatorColor = ComposeColor(0x553B383C),
)
