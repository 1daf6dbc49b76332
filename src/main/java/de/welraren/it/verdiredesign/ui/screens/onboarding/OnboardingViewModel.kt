/*
 * Holds the state of a three-page onboarding flow: the fixed pages with image and localized text,
 * and the index of the page now shown. The UI observes currentPage, moves with nextPage or
 * previousPage, and calls completeOnboarding to store the finished flag.
 */
package de.welraren.it.verdiredesign.ui.screens.onboarding

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.prefs.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val resources: Resources,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * The index starts at 0, the first entry of pages; only this class writes it, and callers get
     * the read-only view below.
     */
    private val mutableCurrentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = mutableCurrentPage.asStateFlow()

    /**
     * Strings are read from resources once, when the view model is built.
     */
    val pages = listOf(
        OnboardingPage(
            image = R.drawable.onboarding1,
            title = resources.getString(R.string.onboarding_first_screen_title),
            body = resources.getString(R.string.onboarding_first_screen_body),
        ),
        OnboardingPage(
            image = R.drawable.onboarding2,
            title = resources.getString(R.string.onboarding_second_screen_title),
            body = resources.getString(R.string.onboarding_second_screen_body),
        ),
        OnboardingPage(
            image = R.drawable.onboarding3,
            title = resources.getString(R.string.onboarding_third_screen_title),
            body = resources.getString(R.string.onboarding_third_screen_body),
        ),
    )

    fun nextPage() {
        mutableCurrentPage.value++
    }

    fun previousPage() {
        // Clamps at 0, so going back from the first page leaves the index unchanged.
        if (mutableCurrentPage.value > 0) mutableCurrentPage.value--
    }

    fun completeOnboarding() {
        // The call returns at once; the write runs in a coroutine tied to this view model's
        // lifetime.
        viewModelScope.launch {
            appPreferences.setOnboardingCompleted(true)
        }
    }

}
