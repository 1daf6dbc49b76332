/*
 * Enum of possible onboarding progress states, including an undefined one.
 */
package de.welraren.it.verdiredesign.ui.screens.onboarding

enum class OnboardingStatus {
    UNDEFINED,
    COMPLETED,
    NOT_COMPLETED
}
