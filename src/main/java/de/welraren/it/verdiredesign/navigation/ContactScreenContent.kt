package de.welraren.it.verdiredesign.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import de.welraren.it.verdiredesign.ui.screens.home.contact.ContactScreen

// Content shown for the contact destination of the navigation graph
internal val contactScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ContactScreen()
}
