/*
 * Tests the news screen against a JSON feed served at the news path. It covers skeleton cards
 * while the answer is held back, one card per item that opens its link, the error card on a server
 * error or with no server, and header logos that open an installed app or its store page. The last
 * test calls NewsRepository directly to check how feed keys become item ids and that a non-2xx
 * answer fails.
 */
package de.welraren.it.verdiredesign

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.welraren.it.verdiredesign.backend.news.NewsItem
import de.welraren.it.verdiredesign.backend.news.NewsRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

class NewsTest : AppTest() {
    /**
     * The feed is an object keyed by id, not an array. The first link has no scheme and the second
     * has one.
     */
    private val feed = """
        {"7": {"date": "01.12.2026", "title": "Ohne Schema", "link": "example.org/seven",
               "description": "Erster Text", "image": "/images/7.png"},
         "8": {"date": "02.12.2026", "title": "Mit Schema", "link": "https://example.org/eight",
               "description": "Zweiter Text", "image": "/images/8.png"}}
    """

    /**
     * Call before launch so the first request finds the answer. The dispatcher reads answers on
     * every request, so a later call replaces it.
     */
    private fun serveFeed(answer: MockResponse = MockResponse().setBody(feed)) {
        answers["/verdi-news/news2.json"] = answer
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for all three skeleton cards
    fun skeletonsWhileLoadingThenOneCardPerItemOpeningItsLink() {
        // The three-second header delay keeps the request pending long enough to see the
        // skeletons.
        serveFeed(MockResponse().setBody(feed).setHeadersDelay(3, TimeUnit.SECONDS))
        launchAtHome()
        // A lazy list composes only the items that fit, so the taller screen qualifier is what
        // lets all three skeletons appear as children.
        compose.onNode(hasScrollAction()).onChildren().assertCountEquals(3)

        waitFor("Ohne Schema")
        compose.onNodeWithText("Erster Text").assertExists()
        compose.onNodeWithText("01.12.2026").assertExists()
        compose.onNodeWithText("Ohne Schema").performClick()
        assertEquals(listOf("http://example.org/seven"), openedUrls())
    }

    @Test
    fun errorCardWhenTheServerAnswersWithAnError() {
        serveFeed(MockResponse().setResponseCode(500))
        launchAtHome()
        waitFor("Keine Verbindung")
        // On an error only the error card shows, with no items.
        compose.onNodeWithText("Ohne Schema").assertDoesNotExist()
    }

    @Test
    fun errorCardWhenNothingListens() {
        // With nothing listening, the connection fails without any status code, yet the same card
        // shows.
        server.shutdown()
        launchAtHome()
        waitFor("Keine Verbindung")
    }

    @Test
    fun headerIconsOpenTheInstalledAppElseItsStorePage() {
        // Registers a package under that name so the app finds it installed. The other two apps
        // are not installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            PackageInfo().apply {
                packageName = "com.facebook.katana"
                applicationInfo = ApplicationInfo().apply { packageName = "com.facebook.katana" }
            }
        )
        launchAtHome()
        for (logo in listOf("Facebook", "Twitter", "Instagram")) {
            compose.onNodeWithContentDescription(logo).performClick()
        }
        // The installed app's logo gives its plain URL, and the two absent apps' logos give their
        // store URLs, in click order.
        assertEquals(
            listOf(
                "https://example.org/facebook_url",
                "https://example.org/twitter_playstore_url",
                "https://example.org/instagram_playstore_url"
            ),
            openedUrls()
        )
    }

    @Test
    fun repositoryMapsKeysToIdsAndFailsOnNon2xx() = runBlocking {
        // Taken from the global Koin graph, with no activity launched.
        val repository = GlobalContext.get().get<NewsRepository>()
        serveFeed()
        // The key "7" becomes the id and the link is kept without a scheme, so the http prefix is
        // added only when the link is opened.
        assertEquals(
            NewsItem("7", "01.12.2026", "Ohne Schema", "example.org/seven", "Erster Text", "/images/7.png"),
            repository.getNews().getOrThrow().first()
        )
        serveFeed(MockResponse().setResponseCode(404))
        assertTrue(repository.getNews().isFailure)
    }
}
