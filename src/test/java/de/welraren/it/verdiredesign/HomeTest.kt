/*
 * Checks that the bottom bar switches home between its three tabs. Each step waits for a text of
 * the shown screen, then checks which tab is selected.
 */
package de.welraren.it.verdiredesign

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import org.junit.Test

class HomeTest : AppTest() {
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    @Test
    fun bottomBarSwitchesBetweenNewsContactAndMore() {
        launchAtHome()
        tab("News").assertIsSelected()

        clickTab("Kontakt")
        waitFor("Sind Sie Mitglied?")
        tab("Kontakt").assertIsSelected()
        tab("News").assertIsNotSelected()

        clickTab("Mehr")
        waitFor("Allgemein")
        tab("Mehr").assertIsSelected()

        clickTab("News")
        // No feed is answered, so the news request gets 404 and the screen settles on the error
        // card.
        waitFor("Keine Verbindung")
        tab("News").assertIsSelected()
    }
}
