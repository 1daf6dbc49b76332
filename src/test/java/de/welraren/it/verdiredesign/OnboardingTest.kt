/*
 * Walks through onboarding on a fresh start and checks that finishing it is stored, so a relaunch
 * goes straight home. Also checks that the first-start dialog stays until its button is pressed
 * and is not shown again.
 */
package de.welraren.it.verdiredesign

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import de.welraren.it.verdiredesign.prefs.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class OnboardingTest : AppTest() {
    @Test
    fun onboardingWalksToHomeAndIsNotShownAgain() {
        val scenario = launch()
        waitFor("Willkommen")
        click("Weiter")
        waitFor("Schreiben Sie uns direkt aus der App.")
        // Back from the second page returns to the first, whose text is awaited next.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("Aktuelle News aus Ihrer Gewerkschaft auf einen Blick.")
        click("Weiter")
        click("Weiter")
        waitFor("Alle wichtigen Links an einem Ort.")
        // The last page's button finishes onboarding and opens home.
        click("Los geht's")
        waitFor("News")
        compose.onNodeWithText("Mehr").assertIsDisplayed()
        // Onboarding is gone from the back stack: back on home leaves the app.
        scenario.onActivity {
            it.onBackPressedDispatcher.onBackPressed()
            assertTrue(it.isFinishing)
        }
        // The write runs in the background; a new start reads the preference only once.
        val preferences = GlobalContext.get().get<AppPreferences>()
        compose.waitUntil(15_000) { runBlocking { preferences.isOnboardingCompleted.first() } }
        scenario.close()

        launch()
        waitFor("News")
        // The second start goes straight home.
        compose.onNodeWithText("Willkommen").assertDoesNotExist()
    }

    @Test
    fun firstStartDialogShowsUntilItsButtonIsPressed() {
        val scenario = launch()
        waitFor("Hinweis")
        click("Verstanden")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Hinweis").fetchSemanticsNodes().isEmpty() }
        scenario.close()

        launch()
        waitFor("Willkommen")
        // The second start still shows onboarding, since only the dialog was finished, but the
        // dialog itself does not return.
        compose.onNodeWithText("Hinweis").assertDoesNotExist()
    }
}
