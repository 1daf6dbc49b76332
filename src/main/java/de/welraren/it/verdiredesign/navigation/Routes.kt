/*
 * Route strings used as destination keys; navigation matches them exactly, so each must stay
 * unique.
 */
package de.welraren.it.verdiredesign.navigation

object Routes {
    const val ONBOARDING = "onboarding"
    const val MAIN = "man"
    const val MORE = "more"
    const val TECHNICAL = "technical"
    const val CONTACT = "contact"
    const val NEWS = "news"
    const val CONTACT_HINT = "contact_hint"
}
