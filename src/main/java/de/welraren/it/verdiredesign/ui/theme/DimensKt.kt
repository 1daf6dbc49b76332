@file:JvmName("DimensKt")

package de.welraren.it.verdiredesign.ui.theme

/**
 * Uses only the Dimens defaults, with no values overridden.
 */
val mobileScreenSize =
    Dimens()
