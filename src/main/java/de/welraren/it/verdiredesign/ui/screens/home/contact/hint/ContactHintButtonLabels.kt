/*
 * Defines two composable button-label lambdas that show localized text, one for starting the
 * contact form and one for opening the website.
 */
package de.welraren.it.verdiredesign.ui.screens.home.contact.hint

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.welraren.it.verdiredesign.R

/**
 * The RowScope receiver matches the content slot of Material 3 buttons, so it can be passed
 * directly as button content.
 */
internal val startButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.contact_form_start_button_title))
}
internal val websiteButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.contact_form_website_button_title))
}
