/*
 * Checks the More screen: each link item opens its own page in click order, and the
 * technical-implementation screen opens the implementer's page and goes back to More.
 */
package de.welraren.it.verdiredesign

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

class MoreTest : AppTest() {
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the more screen does not scroll
    fun eachLinkItemOpensItsOwnUrl() {
        launchAtHome()
        clickTab("Mehr")
        for (item in listOf("Mein Portal", "Homepage", "Mitglied werden", "Impressum", "Datenschutz")) {
            // click waits for each item, and the queue keeps every intent, so all five opens are
            // checked together afterwards.
            click(item)
        }
        assertEquals(
            listOf("url_my_verdi", "url_verdi", "url_become_member", "url_imprint", "url_data_protection")
                .map { "https://example.org/$it" },
            openedUrls()
        )
    }

    @Test
    fun technicalScreenOpensTheImplementerAndGoesBackToMore() {
        launchAtHome()
        clickTab("Mehr")
        click("Technische Umsetzung")
        waitFor("Umgesetzt von")
        click("Die Agentur")
        assertEquals(listOf("https://example.org/url_yit"), openedUrls())

        compose.onNodeWithContentDescription("Zurück").performClick()
        waitFor("Allgemein")
        // Going back lands on More with its tab still selected, not on the News start tab.
        compose.onNode(hasText("Mehr") and isSelectable()).assertIsSelected()
    }
}
