/*
 * Stores two boolean flags in a Preferences DataStore and exposes each as a Flow that re-emits
 * whenever the stored data changes. The suspend setters write through edit, so anything collecting
 * the matching flow sees the new value.
 */
package de.welraren.it.verdiredesign.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppPreferences(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * These key strings identify the stored values, so renaming one makes earlier saved values
     * unreadable.
     */
    private val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
    private val ALERT_DIALOG_SHOWN = booleanPreferencesKey("alert_dialog_shown")


    /**
     * Reads as false until the setter has stored a value.
     */
    val isOnboardingCompleted: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[ONBOARDING_COMPLETED] ?: false
        }

    val isAlertDialogShown: Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[ALERT_DIALOG_SHOWN] ?: false
        }

    suspend fun setOnboardingCompleted(completed: Boolean) {
        // Suspends until the write completes.
        dataStore.edit { preferences ->
            preferences[ONBOARDING_COMPLETED] = completed
        }
    }

    suspend fun setAlertDialogShown(shown: Boolean) {
        dataStore.edit { preferences ->
            preferences[ALERT_DIALOG_SHOWN] = shown
        }
    }
}
