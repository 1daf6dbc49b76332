/*
 * Base for the app's Robolectric UI tests. Each test gets a compose rule with no activity of its
 * own and a MockWebServer whose dispatcher answers from answers and records POSTs in posted.
 * Helpers launch MainActivity, wait, click and read the view intents that were started. The
 * companion sets both server URL properties before any instance exists, startServer binds the port
 * they name, and Koin is stopped after each test.
 */
package de.welraren.it.verdiredesign

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.welraren.it.verdiredesign.prefs.AppPreferences
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs the app from MainActivity with both outside servers answered by a MockWebServer on this
 * machine. Paths with no answer set get 404.
 */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {
    /**
     * The rule is empty: it finds whatever activity launch starts, so each test chooses when, and
     * how often, to start the app.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    val server = MockWebServer()
    /**
     * Keyed by request path, query included. Tests fill it before launch so the very first request
     * already finds its answer.
     */
    val answers = ConcurrentHashMap<String, MockResponse>()
    /**
     * Copy-on-write because the dispatcher adds from the server's threads while the test thread
     * reads.
     */
    val posted = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only POSTs are recorded, so the news feed's GET never appears in posted.
                if (request.method == "POST") posted.add(request)
                return answers[request.path] ?: MockResponse().setResponseCode(404)
            }
        }
        // One fixed port: RetrofitClient reads its setting once per class loader.
        server.start(InetAddress.getLoopbackAddress(), PORT)
    }

    @After
    fun stop() {
        // Koin's global context is static and outlives the activity. Stopping it lets the next
        // test's app start its own.
        stopKoin()
        server.shutdown()
    }

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    /** Stores onboarding and the first-start dialog as done, as an earlier run would. */
    fun launchAtHome(): ActivityScenario<MainActivity> {
        val preferences = GlobalContext.get().get<AppPreferences>()
        // Both writes are awaited before launch, so the first start already finds both flags set.
        runBlocking {
            preferences.setOnboardingCompleted(true)
            preferences.setAlertDialogShown(true)
        }
        // Waits for the bottom bar's News label, so callers begin on a composed home screen.
        return launch().also { waitFor("News") }
    }

    /**
     * Polls the semantics tree for up to 15 s until a node shows this text. On timeout, waitUntil
     * throws and fails the test.
     */
    fun waitFor(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    fun click(text: String) {
        waitFor(text)
        // onFirst takes the first match, so a text shown twice does not fail the click as
        // ambiguous.
        compose.onAllNodes(hasText(text)).onFirst().performClick()
        compose.waitForIdle()
    }

    fun clickTab(label: String) {
        // isSelectable narrows the match to the bottom-bar item, since the same label can also
        // appear as plain text.
        compose.onNode(hasText(label) and isSelectable()).performClick()
        compose.waitForIdle()
    }

    /** The URLs of the view intents started since the last call, in order, Custom Tabs included. */
    fun openedUrls(): List<String> {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity pops intents from the shadow's queue, newest first, and gives null
        // when the queue is empty, which ends the sequence. Popping drains the queue, and
        // asReversed restores click order. A view intent without data fails the test at the !!.
        return generateSequence { application.nextStartedActivity }
            .filter { it.action == Intent.ACTION_VIEW }
            .map { it.dataString!! }
            .toList()
            .asReversed()
    }

    companion object {
        /**
         * Must be a free port. If it is busy, server.start throws and every test in the class
         * fails.
         */
        const val PORT = 18437

        /**
         * Companion init runs in AppTest's static initializer, so both properties are set before
         * any test instance exists. Both point at the same server, so one dispatcher serves news
         * and contact requests.
         */
        init {
            val url = "http://127.0.0.1:$PORT/"
            System.setProperty("news.url", url)
            System.setProperty("contact.url", url)
        }
    }
}
