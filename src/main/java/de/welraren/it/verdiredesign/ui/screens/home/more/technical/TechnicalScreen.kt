/*
 * Shows a page with a back button and one card that holds a single entry opening an external web
 * address in a Custom Tab. The composable builds the layout and captures the current Context. The
 * item's click handler passes that Context and the resolved URL string to a private helper, which
 * adds a scheme if needed and launches the tab.
 */
package de.welraren.it.verdiredesign.ui.screens.home.more.technical

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.ui.screens.home.PageComponent
import de.welraren.it.verdiredesign.ui.screens.home.more.MoreCard
import de.welraren.it.verdiredesign.ui.screens.home.more.MoreItem

@Composable
fun TechnicalScreen(navController: NavController) {
    PageComponent(
        showBackButton = true,
        onBackButtonPressed = { navController.popBackStack() },
        title = stringResource(id = R.string.screen_title_technical)
    ) {
        // The Context is read here during composition because composition locals cannot be read
        // inside the click lambda.
        val context = LocalContext.current
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            MoreCard(title = stringResource(R.string.technical_screen_card_title)) {
                MoreItem(
                    text = stringResource(R.string.yit_company_name),
                    iconId = R.drawable.ic_technical_realisation,
                    opensBrowser = true,
                    onItemClick = { openUrlInCustomTab(context, context.getString(R.string.url_yit)) }
                )
            }
        }
    }
}

private fun openUrlInCustomTab(context: Context, url: String) {
    // Links without a scheme are opened over plain http
    val fixedUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
        url
    } else {
        "http://$url"
    }

    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    customTabsIntent.launchUrl(context, Uri.parse(fixedUrl))
}
