/*
 * Decides what the activity shows from two view model flows. The onboarding status picks the
 * navigation graph's start destination, and the dialog flag decides whether the first-start dialog
 * is drawn over it. Both flows are collected as Compose state, so any change in the view model
 * recomposes this and swaps screens or removes the dialog.
 */
package de.welraren.it.verdiredesign

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import de.welraren.it.verdiredesign.navigation.NavigationGraph
import de.welraren.it.verdiredesign.navigation.Routes
import de.welraren.it.verdiredesign.ui.screens.onboarding.OnboardingStatus

/**
 * Shows nothing until the stored values are loaded, then the navigation graph, and the first-start
 * dialog over it until its button is pressed.
 */
@Composable
fun MainActivityOnCreateInner(activity: MainActivity) {
    val onboardingStatus by activity.viewModel.onboardingStatus.collectAsState()
    val alertDialogShown by activity.viewModel.alertDialogShown.collectAsState()

    // Without this return, the else branch below would pick ONBOARDING for a user who has already
    // completed it.
    if (onboardingStatus == OnboardingStatus.UNDEFINED) return

    // Any status other than COMPLETED starts at ONBOARDING.
    NavigationGraph(
        startDestination = if (onboardingStatus == OnboardingStatus.COMPLETED) Routes.MAIN else Routes.ONBOARDING
    )

    if (!alertDialogShown) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = { activity.viewModel.setAlertDialogShown() }) {
                    Text("Verstanden")
                }
            },
            title = {
                Text("Hinweis")
            },
            text = {
                Text("Schön, dass Sie die App nutzen.")
            },
        )
    }
}
