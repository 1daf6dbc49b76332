/*
 * Launches MainActivity under a compose rule and presses the dialog button, then the onboarding
 * buttons in turn. After each press it waits until the screen's texts change, then prints them.
 */
package de.welraren.it.verdiredesign

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Starts the app under Robolectric, its host here, and prints the texts of each screen it reaches
 * while it taps through the first start to home. The test suite does not pick it up: the README
 * runs it on its own, against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        ActivityScenario.launch(MainActivity::class.java)
        // Waits for the first composition, since the activity shows nothing until the stored
        // values have loaded.
        compose.waitUntil(10_000) { texts().isNotEmpty() }
        printScreen("First start")
        for (button in listOf("Verstanden", "Weiter", "Weiter", "Los geht's")) {
            val before = texts()
            compose.onAllNodes(hasText(button)).onFirst().performClick()
            // Comparing with the texts from before the press detects the next screen without
            // knowing its content. If a press changes nothing, waitUntil throws after 10 s.
            compose.waitUntil(10_000) { texts() != before }
            printScreen("After \"$button\"")
        }
        // While the news load, home shows four texts: its title and the bottom bar's three labels.
        compose.waitUntil(10_000) { texts().size > 4 }
        printScreen("Home")
    }

    /**
     * An empty substring matches every node with text. The unmerged tree keeps each Text separate,
     * and one node can carry several strings, hence flatMap.
     */
    private fun texts() = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    private fun printScreen(title: String) {
        println("== $title ==")
        texts().forEach { println("  $it") }
    }
}
