/*
 * Holds one bottom navigation entry: its route, icon and title.
 */
package de.welraren.it.verdiredesign.ui.screens.home

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(
    val route: String,
    val icon: ImageVector,
    val title: String
)
