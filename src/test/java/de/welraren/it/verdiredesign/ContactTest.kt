/*
 * Drives the contact tab end to end. It covers the member question, which leads either to an
 * outside finder page or to the form; the send button's enabling and the text counter; email
 * validation; a successful POST checked field by field; a failed send; and the repository's
 * mapping of errors to failed results. Helpers reach the form through the hint screen and fill
 * every field, and checks on what was sent read the base class's posted list.
 */
package de.welraren.it.verdiredesign

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import de.welraren.it.verdiredesign.backend.contact.ContactFormData
import de.welraren.it.verdiredesign.backend.contact.ContactRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

class ContactTest : AppTest() {
    /**
     * hasSetTextAction limits the match to editable fields, so a button or heading with the same
     * words is not picked.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun openForm() {
        launchAtHome()
        clickTab("Kontakt")
        click("Ja, ich bin Mitglied")
        click("Zum Kontaktformular")
        waitFor("Senden")
    }

    private fun fillForm(email: String) {
        field("Betrieb").performTextInput("Werk Nord")
        field("Standort").performTextInput("Bremen")
        field("Name").performTextInput("Eva Beispiel")
        field("E-Mail").performTextInput(email)
        field("Betreff").performTextInput("Frage")
        field("Text").performTextInput("Hallo")
    }

    private fun send() {
        // Once filled, the form can push the button below the visible area, so it is scrolled into
        // view first.
        compose.onNodeWithText("Senden").performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Test
    fun hintOffersTheFinderPageToNonMembersAndTheFormToMembers() {
        launchAtHome()
        clickTab("Kontakt")
        click("Nein, ich bin kein Mitglied")
        click("Ansprechpartner finden")
        assertEquals(listOf("https://www.verdi.de/wegweiser/verdi-finden"), openedUrls())

        click("Ja, ich bin Mitglied")
        // Answering yes replaces the finder button, so the two branches never show together.
        compose.onNodeWithText("Ansprechpartner finden").assertDoesNotExist()
        click("Zum Kontaktformular")
        waitFor("Betrieb")
    }

    @Test
    fun sendIsEnabledOnlyWhenAllFieldsAreFilledAndTextIsCapped() {
        openForm()
        compose.onNodeWithText("Senden").assertIsNotEnabled()
        fillForm("eva@example.org")
        // The counter shows typed length over the limit: "Hallo" has 5 characters.
        compose.onNodeWithText("5/500").assertExists()
        compose.onNodeWithText("Senden").assertIsEnabled()

        field("Text").performTextReplacement("x".repeat(501))
        // The counter stays at 5/500 after a 501-character replacement. Over-long input is
        // therefore rejected whole, not cut to 500.
        compose.onNodeWithText("5/500").assertExists()
    }

    @Test
    fun invalidEmailShowsTheErrorPostsNothingAndTypingClearsIt() {
        openForm()
        fillForm("keine-adresse")
        send()
        waitFor("Bitte eine gültige E-Mail-Adresse eingeben")
        // The invalid address is stopped in the app, and nothing reaches the server.
        assertTrue(posted.isEmpty())

        field("E-Mail").performTextInput("x")
        // Any further typing in the email field clears the error, even though the address is still
        // invalid.
        compose.onNodeWithText("Bitte eine gültige E-Mail-Adresse eingeben").assertDoesNotExist()
    }

    @Test
    fun validFormIsPostedAndTheDialogsOkClearsIt() {
        // A bare MockResponse is a 200 with an empty body, which must count as success.
        answers["/anfrage.php"] = MockResponse()
        openForm()
        fillForm("eva@example.org")
        send()
        waitFor("Nachricht gesendet")

        val request = posted.single()
        assertEquals("/anfrage.php", request.path)
        // Encoded values carry no raw & or =, so plain splitting and decoding each side rebuilds
        // the form.
        val form = request.body.readUtf8().split("&").associate { pair ->
            pair.split("=").map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] }
        }
        // The subject is sent with a fixed prefix, and ansprechpartner_email comes from the app,
        // not from any field the user filled.
        assertEquals(
            mapOf(
                "name" to "Eva Beispiel",
                "email" to "eva@example.org",
                "ueberschrift" to "[App-Kontakt] Frage",
                "standort" to "Bremen",
                "betrieb" to "Werk Nord",
                "anliegen" to "Hallo",
                "ansprechpartner_email" to "kontakt@example.org"
            ),
            form
        )

        click("OK")
        // Pressing OK after a success empties the form: the counter returns to 0 and sending is
        // disabled again.
        compose.onNodeWithText("0/500").assertExists()
        compose.onNodeWithText("Senden").assertIsNotEnabled()
    }

    @Test
    fun failedSendShowsTheErrorInAToastAndKeepsTheForm() {
        openForm()
        fillForm("eva@example.org")
        send()
        // A toast has no semantics node to wait for. Calling waitForIdle inside the condition lets
        // the send and its toast run before each check.
        compose.waitUntil(15_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() != null }
        // The unanswered path's 404 from the mock appears at the end of the toast text, after a
        // fixed prefix.
        assertEquals("Nachricht nicht gesendet. Fehler beim Senden des Formulars: 404 Client Error", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Nachricht gesendet").assertDoesNotExist()
        // A failed send keeps the filled form, so the user can send again.
        compose.onNodeWithText("5/500").assertExists()
        compose.onNodeWithText("Senden").assertIsEnabled()
    }

    @Test
    fun repositoryTurnsNon2xxAndExceptionsIntoFailures() = runBlocking {
        // Taken from the global Koin graph; this test launches no activity.
        val repository = GlobalContext.get().get<ContactRepository>()
        val data = ContactFormData("n", "e@example.org", "u", "s", "b", "a", "k@example.org")
        answers["/anfrage.php"] = MockResponse().setResponseCode(500)
        // A 500 must give a failure whose message names the status code.
        assertTrue(repository.sendContactForm(data).exceptionOrNull()!!.message!!.contains("500"))
        server.shutdown()
        // With the server shut down, the connection fails. The repository must return that as a
        // failure instead of throwing.
        assertTrue(repository.sendContactForm(data).isFailure)
    }
}
