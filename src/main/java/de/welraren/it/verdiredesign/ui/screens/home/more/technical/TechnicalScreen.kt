package de.welraren.it.verdiredesign.ui.screens.home.more.technical

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.ui.screens.home.PageComponent

@Composable
fun TechnicalScreen(navController: NavController) {
    // The back button pops this screen off the navigation back stack.
    PageComponent(
        buttonIsBack = true,
        navigate = { navController.popBackStack() },
        title = stringResource(id = R.string.screen_title_technical)
    ) {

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
    // Built with default settings, so no toolbar colour or other customisation is applied.
    val customTabsIntent = builder.build()
    customTabsIntent.launchUrl(context, Uri.parse(fixedUrl))
}
