/*
 * Opens a deep-link URI when the given package is installed, otherwise a store URI. Both are sent
 * as ACTION_VIEW intents.
 */
package de.welraren.it.verdiredesign.ui.screens.home.news

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object NewsHelper {
    fun openAppOrPlayStore(context: Context, packageName: String, appUri: String, playStoreUri: String) {
        val intent: Intent = if (isAppInstalled(context, packageName)) {
            Intent(Intent.ACTION_VIEW, Uri.parse(appUri))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUri))
        }
        // Needed when the context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        return try {
            // The flags value is 0 because only the lookup's success matters. A missing package
            // throws NameNotFoundException, which maps to false.
            packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
