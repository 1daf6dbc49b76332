/*
 * Exposes whether onboarding is done and whether the alert dialog was shown as read-only
 * StateFlows, seeded once from AppPreferences when the view model is created. Onboarding starts as
 * UNDEFINED until the stored value arrives, so observers can tell "not loaded yet" apart from "not
 * completed".
 */
package de.welraren.it.verdiredesign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.welraren.it.verdiredesign.prefs.AppPreferences
import de.welraren.it.verdiredesign.ui.screens.onboarding.OnboardingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainViewModel(private val appPreferences: AppPreferences) : ViewModel() {
    private val _onboardingStatusFlow = MutableStateFlow(OnboardingStatus.UNDEFINED)
    val onboardingStatus: StateFlow<OnboardingStatus> = _onboardingStatusFlow.asStateFlow()

    private val _alertDialogShownFlow = MutableStateFlow(false)
    val alertDialogShown: StateFlow<Boolean> = _alertDialogShownFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Lade beide Preferences und aktualisiere die StateFlows
            _onboardingStatusFlow.value = if (appPreferences.isOnboardingCompleted.first()) {
                OnboardingStatus.COMPLETED
            } else {
                OnboardingStatus.NOT_COMPLETED
            }
            _alertDialogShownFlow.value = appPreferences.isAlertDialogShown.first()
        }
    }

    fun setAlertDialogShown() {
        viewModelScope.launch {
            // The value is saved before the flow is set, so if the save throws, the coroutine ends
            // and the flow stays false.
            appPreferences.setAlertDialogShown(true)
            // Direktes Aktualisieren des StateFlow nach dem Speichern
            _alertDialogShownFlow.value = true
        }
    }
}
