package de.welraren.it.verdiredesign

import androidx.activity.result.ActivityResultCallback

/**
 * Stateless object, so one instance can serve every permission request.
 */
object MainActivityNotificationPermissionCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // The permission result is not acted upon.
    }
}
