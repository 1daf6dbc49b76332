/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages and new registration tokens are so
 * far only written to the debug log under the "Firebase" tag.
 */
package de.welraren.it.verdiredesign

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class VerdiFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // TODO: do something with new message remoteMessage
        Log.d("Firebase", "do something with new message: $remoteMessage")
    }
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // A blank token gets an extra log line, but it is still logged below like any other token.
        if (token.isBlank()) {
            Log.d("Firebase", "Token ist leer")
        }
        Log.d("Firebase", "show new token: $token")
    }
}
