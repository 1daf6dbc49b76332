/*
 * Builds the "more" page: two titled cards of tappable rows, most of which open a web page in a
 * Custom Tab while one navigates inside the app. MoreScreen fills PageComponent with cards.
 * MoreCard draws a heading and a rounded card whose column holds whatever rows the caller emits.
 * MoreItem renders one row with an icon, a label and an optional external-link marker. Browser
 * rows read a URL string resource when tapped and pass it to openUrlInCustomTab, which prepends a
 * scheme if none is present.
 */
package de.welraren.it.verdiredesign.ui.screens.home.more

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.navigation.Routes
import de.welraren.it.verdiredesign.ui.screens.home.PageComponent
import de.welraren.it.verdiredesign.ui.theme.localColors
import de.welraren.it.verdiredesign.ui.theme.localDimensions

@Composable
fun MoreScreen(navController: NavController) {
    // Captured during composition because the click lambdas are not composable and so cannot call
    // stringResource; they use context.getString and launch the tab with this context.
    val context = LocalContext.current
    PageComponent(
        title = stringResource(R.string.screen_title_more)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // Dividers go only between rows, so each card ends on a row rather than a line.
            MoreCard(title = stringResource(R.string.more_screen_card_title_generally)) {
                MoreItem(
                    text = stringResource(R.string.more_screen_item_my_verdi),
                    iconId = R.drawable.ic_meine_verdi,
                    opensBrowser = true,
                    onItemClick = { openUrlInCustomTab(context, context.getString(R.string.url_my_verdi))}
                )
                MoreItemDivier()
                MoreItem(
                    text = stringResource(R.string.more_screen_item_verdi_homepage_name),
                    iconId = R.drawable.ic_meine_verdi,
                    opensBrowser = true,
                    onItemClick = { openUrlInCustomTab(context, context.getString(R.string.url_verdi))}
                )
                MoreItemDivier()
                MoreItem(
                    text = stringResource(R.string.more_screen_item_become_member),
                    iconId = R.drawable.ic_member,
                    opensBrowser = true,
                    onItemClick = { openUrlInCustomTab(context, context.getString(R.string.url_become_member))}
                )
                MoreItemDivier()
                // Without opensBrowser this row shows no external-link marker, and its click
                // navigates via the NavController, which needs a destination for Routes.TECHNICAL.
                MoreItem(
                    text = stringResource(R.string.more_screen_item_technical_implementation),
                    iconId = R.drawable.ic_technical_realisation,
                    onItemClick = { navController.navigate(Routes.TECHNICAL)}
                )
            }
            MoreCard(title = stringResource(R.string.more_screen_card_title_legally)) {
                MoreItem(
                    text = stringResource(R.string.more_screen_item_imprint),
                    iconId = R.drawable.ic_impressum,
                    opensBrowser = true,
                    onItemClick = { openUrlInCustomTab(context, context.getString(R.string.url_imprint)) }
                )
                MoreItemDivier()
                MoreItem(
                    text = stringResource(R.string.more_screen_item_data_protection),
                    iconId = R.drawable.ic_datenschutz,
                    opensBrowser = true,
                    onItemClick = { openUrlInCustomTab(context, context.getString(R.string.url_data_protection)) }
                )
            }
        }
    }
}

/**
 * A titled card of MoreItems, as the more and technical screens show them.
 */
@Composable
fun MoreCard(title: String, items: @Composable () -> Unit) {
    // Theme dimensions give the corner radius and elevation, so every card built here looks the
    // same.
    val dimensions = localDimensions.current
    // The heading sits outside the Card; the 32dp top padding separates it from the card above.
    Text(
        text = title,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.padding(top = 32.dp, bottom = 8.dp)
    )
    Card(
        shape = RoundedCornerShape(dimensions.paddingTwo),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensions.cardElevation
        )
    ) {
        // The background is set on the inner Column, so the card's content area takes the theme's
        // card color.
        Column(
            modifier = Modifier.background(localColors.current.cardBackgroundColor)
        ) {
            // Rows emitted by the caller stack vertically inside this Column.
            items()
        }
    }
}

@Composable
fun MoreItem(
    text: String,
    iconId: Int,
    opensBrowser: Boolean = false,
    onItemClick: () -> Unit
) {
    val colors = localColors.current
    // clickable comes before padding in the chain, so the 16dp padding is part of the touch area
    // and the full row width reacts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = iconId),
            tint = colors.primaryColor,
            contentDescription = text
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge
        )
        // A weighted spacer takes all leftover width, pushing the optional external-link icon to
        // the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        // The flag only adds the marker icon; what a tap does is decided solely by onItemClick.
        if (opensBrowser) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_external_link),
                tint = colors.primaryColor,
                contentDescription = stringResource(R.string.content_description_open_external_link)
            )
        }
    }
}

/**
 * Indented 16dp at the start, matching the row padding, so the line begins at the icons' left
 * edge.
 */
@Composable
private fun MoreItemDivier() = Divider(
    modifier = Modifier.padding(start = 16.dp)
)

@Preview(showBackground = true)
@Composable
private fun MoreScreenPreview() {
    // A fresh NavController with no graph is enough for rendering; tapping the navigation row here
    // has no destination to reach.
    MoreScreen(rememberNavController())
}

/**
 * Adds a scheme when the string lacks one, then opens it in a Custom Tab with default settings.
 */
private fun openUrlInCustomTab(context: Context, url: String) {
    val urlFixed =
        if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
    // The builder is left at its defaults, so the tab gets no custom toolbar color or actions.
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    customTabsIntent.launchUrl(context, Uri.parse(urlFixed))
}
