/*
 * Builds the home screen: a scaffold whose bottom bar lists the tabs and whose body shows the tab
 * matching the route held in the view model's currentTab. Tapping a tab passes its route to
 * setCurrentTab, currentTab emits it, and recomposition swaps the body. The news tab receives the
 * view model itself, while the contact and more tabs get the outer NavController.
 */
package de.welraren.it.verdiredesign.ui.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import de.welraren.it.verdiredesign.navigation.Routes
import de.welraren.it.verdiredesign.ui.screens.home.contact.hint.ContactHintScreen
import de.welraren.it.verdiredesign.ui.screens.home.more.MoreScreen
import de.welraren.it.verdiredesign.ui.screens.home.news.NewsScreen
import de.welraren.it.verdiredesign.ui.theme.localColors
import org.koin.androidx.compose.getViewModel

/**
 * List order is the left-to-right order in the bar; a route here with no branch in HomeScreen's
 * when shows an empty body.
 */
val BottomNavItems = listOf(
    BottomNavItem(Routes.NEWS, Icons.Default.Home, "News"),
    BottomNavItem(Routes.CONTACT_HINT, Icons.Default.Create, "Kontakt"),
    BottomNavItem(Routes.MORE, Icons.Default.Settings, "Mehr")
)

@Composable
fun HomeScreen(navController: NavController) {

    val viewModel = getViewModel<HomeViewModel>()

    // Any new value in currentTab recomposes the screen, so the bar and the body read the same
    // route.
    val currentScreen by viewModel.currentTab.collectAsState()

    Scaffold(
        bottomBar = { BottomNavigationBar(currentScreen) { viewModel.setCurrentTab(it) } },
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding),
        ) {
            // Only these three routes draw content; any other value leaves the padded Box empty.
            when (currentScreen) {
                Routes.NEWS -> NewsScreen(viewModel)
                Routes.CONTACT_HINT -> ContactHintScreen(navController)
                Routes.MORE -> MoreScreen(navController)
            }
        }
    }
}

@Composable
fun BottomNavigationBar(currentRoute: String, onItemSelected: (String) -> Unit) {

    NavigationBar {

        BottomNavItems.forEach { item ->
            val selected = currentRoute == item.route
            // The label text also serves as the icon's content description for accessibility.
            NavigationBarItem(
                icon = { Icon(item.icon, contentDescription = item.title) },
                label = {
                    Text(item.title)
                },
                selected = selected,
                onClick = { onItemSelected(item.route) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = localColors.current.bottomNavigationSelectedIconColor,
                    indicatorColor = localColors.current.bottomNavigationSelectedIndicatorColor
                )
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun HomeScreenPreview() {
    HomeScreen(navController = rememberNavController())
}
