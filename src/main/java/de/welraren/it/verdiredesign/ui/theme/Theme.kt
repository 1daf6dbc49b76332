/*
 * Supplies the app's theme. Two composition locals carry the app's own colour set and dimensions,
 * and VerdiRedesignTheme binds them, together with MaterialTheme's colour scheme, from one
 * dark-mode flag.
 */
package de.welraren.it.verdiredesign.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Code read outside VerdiRedesignTheme gets these defaults: light colours and the mobile size.
 */
val localColors = staticCompositionLocalOf { lightColorTheme }
val localDimensions = staticCompositionLocalOf { mobileScreenSize }

/**
 * Follows the system's dark mode for both MaterialTheme and the app's own colours.
 */
@Composable
fun VerdiRedesignTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Static locals are not tracked per reader, so a change of darkTheme recomposes all the
    // content below.
    CompositionLocalProvider(
        localColors provides if (darkTheme) darkColorTheme else lightColorTheme,
        localDimensions provides mobileScreenSize
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
            content = content
        )
    }
}
