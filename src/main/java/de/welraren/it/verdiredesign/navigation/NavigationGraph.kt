/*
 * Builds the app's Compose navigation graph, starting at the given route. One controller,
 * remembered across recompositions, is passed to the home and technical screens so they can
 * navigate, while onboarding only reports completion through a callback.
 */
package de.welraren.it.verdiredesign.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import de.welraren.it.verdiredesign.ui.screens.home.HomeScreen
import de.welraren.it.verdiredesign.ui.screens.home.more.technical.TechnicalScreen
import de.welraren.it.verdiredesign.ui.screens.onboarding.OnboardingScreen

@Composable
fun NavigationGraph(startDestination: String) {
    val controller = rememberNavController()

    NavHost(
        controller,
        startDestination = startDestination
    ) {
        composable(Routes.ONBOARDING) {
            OnboardingScreen(
                onFinish = {
                    controller.navigate(Routes.MAIN) {
                        // Popping onboarding off the back stack means Back from the main screen
                        // leaves the app instead of returning to onboarding.
                        popUpTo(Routes.ONBOARDING) { inclusive = true }
                    }
                }
            )
        }

        composable(Routes.MAIN) {
            HomeScreen(controller)
        }

        composable(Routes.TECHNICAL) {
            TechnicalScreen(controller)
        }

        composable(Routes.CONTACT, content = contactScreenContent)
    }
}
