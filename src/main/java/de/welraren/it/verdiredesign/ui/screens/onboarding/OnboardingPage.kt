/*
 * Holds one onboarding page's drawable resource id, title and body text.
 */
package de.welraren.it.verdiredesign.ui.screens.onboarding

import androidx.annotation.DrawableRes

data class OnboardingPage(
    @DrawableRes val image: Int,
    val title: String,
    val body: String
)
