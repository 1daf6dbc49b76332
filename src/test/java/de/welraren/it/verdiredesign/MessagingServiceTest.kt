/*
 * Finds the app's messaging service through the package manager by the MESSAGING_EVENT action, so
 * the test follows whatever class the manifest registers. It then creates that service with
 * Robolectric and checks what it logs under the Firebase tag for tokens and messages.
 */
package de.welraren.it.verdiredesign

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class MessagingServiceTest {
    @Test
    fun registeredServiceLogsTokensAndMessages() {
        val application = RuntimeEnvironment.getApplication()
        val registered = application.packageManager
            .queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.packageName), 0)
            .single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val serviceClass = Class.forName(registered) as Class<FirebaseMessagingService>
        val service = Robolectric.buildService(serviceClass).create().get()

        // Drops the logs written while creating the service, so the list starts with the calls
        // below.
        ShadowLog.clear()
        service.onNewToken("token-1")
        service.onNewToken(" ")
        service.onMessageReceived(RemoteMessage.Builder("app@example.org").addData("k", "v").build())

        val logs = ShadowLog.getLogsForTag("Firebase").map { it.msg }
        // A blank token is first logged as empty and then still reported, so it gives two entries.
        assertEquals(listOf("show new token: token-1", "Token ist leer", "show new token:  "), logs.take(3))
        // Only the start of the message entry is fixed.
        assertTrue(logs[3].startsWith("do something with new message: "))
    }
}
