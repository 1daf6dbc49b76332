/*
 * Checks the two ways the app can open: on a fresh start, the first onboarding page; with
 * onboarding stored as done, home with its bottom bar.
 */
package de.welraren.it.verdiredesign

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun firstStartShowsFirstOnboardingPage() {
        launch()
        waitFor("Aktuelle News aus Ihrer Gewerkschaft auf einen Blick.")
        compose.onNodeWithText("Willkommen").assertIsDisplayed()
        compose.onNodeWithText("Weiter").assertIsDisplayed()
    }

    @Test
    fun startWithOnboardingCompletedShowsHomeWithBottomBar() {
        launchAtHome()
        compose.onNodeWithText("Kontakt").assertIsDisplayed()
        compose.onNodeWithText("Mehr").assertIsDisplayed()
    }
}
