/*
 * Renders the news tab from HomeViewModel's flows for news items, the loading flag and the error
 * text, each collected as Compose state. From that state the body shows one of three things:
 * placeholder rows while loading, an error card when the error text is non-empty, or otherwise a
 * lazy list of news cards. A header row above the body holds the logo and three social buttons.
 * Each button passes an app package, a web URL and a Play Store URL from string resources to
 * NewsHelper.openAppOrPlayStore. Tapping a news card sends its URL to openUrlInCustomTab, which
 * opens the page in a Custom Tab.
 */
package de.welraren.it.verdiredesign.ui.screens.home.news

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.ui.screens.home.HomeViewModel
import de.welraren.it.verdiredesign.ui.theme.localColors
import de.welraren.it.verdiredesign.ui.theme.localDimensions

@Composable
fun NewsScreen(viewModel: HomeViewModel) {
    // The initial values only apply until each flow first emits, so the first frame shows an
    // empty, non-loading list.
    val newsItems by viewModel.newsItemsList.collectAsState(initial = emptyList())
    val isLoading by viewModel.isLoading.collectAsState(initial = false)
    // The error starts as an empty string, so the error branch below stays off until a non-empty
    // message arrives.
    val error by viewModel.error.collectAsState(initial = "")
    val dimens = localDimensions.current
    // The context is captured here because the click lambdas run outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    val colors = localColors.current

    Column(modifier = Modifier.background(colors.appBg)) {
        // Resource strings are resolved with context.getString inside each lambda, so they are
        // only looked up when a button is tapped.
        NewsScreenHeader(
            facebookIconClicked = {
                NewsHelper.openAppOrPlayStore(
                    context,
                    context.getString(R.string.facebook_package_name),
                    context.getString(R.string.facebook_url),
                    context.getString(R.string.facebook_playstore_url)
                )
            },
            twitterIconClicked = {
                NewsHelper.openAppOrPlayStore(
                    context,
                    context.getString(R.string.twitter_package_name),
                    context.getString(R.string.twitter_url),
                    context.getString(R.string.twitter_playstore_url)
                )
            },
            instagrammIconClicked = {
                NewsHelper.openAppOrPlayStore(
                    context,
                    context.getString(R.string.instagram_package_name),
                    context.getString(R.string.instagram_url),
                    context.getString(R.string.instagram_playstore_url)
                )
            }
        )

        Text(
            text = stringResource(R.string.screen_title_news),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.headlineMedium
        )

        // Only the top corners are rounded, so the content panel reads as a sheet rising from the
        // bottom of the screen.
        Box(
            modifier = Modifier
                .padding(top = dimens.paddingOne)
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(colors.contentBg)
        ) {
            // Loading is checked first, so an error left over from an earlier attempt stays hidden
            // while a new load runs.
            if (isLoading) {
                LazyColumn {
                    // Exactly three rows are built by skeletonItem, whatever the number of real
                    // items turns out to be.
                    items(3, itemContent = skeletonItem)
                }
            } else if (error != null && error!!.isNotEmpty()) {
                // Reached only when loading is false and error is non-null and non-empty. A null
                // or empty error falls through to the list, so an empty newsItems shows a blank
                // panel rather than this card.
                EmptyCard()
            } else {
                LazyColumn {
                    // The index from itemsIndexed is discarded; each card only needs its item and
                    // a URL callback.
                    itemsIndexed(newsItems) { _, newsItem ->
                        NewsItemCard(newsItem, onItemClick = {
                            openUrlInCustomTab(context, it)
                        })
                    }
                }
            }
        }
    }
}

/**
 * Holds no state of its own: every tap is forwarded to a caller-supplied lambda, so NewsScreen
 * decides what each icon opens.
 */
@Composable
fun NewsScreenHeader(
    facebookIconClicked: () -> Unit,
    twitterIconClicked: () -> Unit,
    instagrammIconClicked: () -> Unit
) {
    val colors = localColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.verdi),
            contentDescription = stringResource(id = R.string.content_description_verdi_logo),
            modifier = Modifier.size(36.dp)
        )
        // The icons are grouped in an inner Row so that SpaceBetween splits the header into the
        // logo on the left and the icon group on the right.
        Row {
            IconButton(onClick = facebookIconClicked) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_facebook),
                    contentDescription = stringResource(id = R.string.content_description_facebook_logo),
                    tint = colors.secondaryColor
                )
            }
            IconButton(onClick = twitterIconClicked) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_twitter_new),
                    contentDescription = stringResource(id = R.string.content_description_twitter_logo),
                    tint = colors.secondaryColor
                )
            }
            IconButton(onClick = instagrammIconClicked) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_instagram),
                    contentDescription = stringResource(id = R.string.content_description_instagram_logo),
                    tint = colors.secondaryColor
                )
            }
        }
    }
}

/**
 * Shows a static illustration with a title and subtitle from resources; it does not show the
 * actual error text held by the view model.
 */
@Composable
private fun EmptyCard() {
    val dimens = localDimensions.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.paddingTwo),
        shape = RoundedCornerShape(dimens.paddingTwo),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation)
    ) {

        // The card background is painted on the inner Column, so the color covers the content area
        // inside the card's rounded shape.
        val colors = localColors.current
        Column(
            modifier = Modifier
                .background(colors.cardBackgroundColor)
                .padding(dimens.paddingOne),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.illu_access_denied),
                contentDescription = stringResource(R.string.content_description_netwerk_problem),
                modifier = Modifier.padding(dimens.paddingTwo),
                contentScale = ContentScale.Fit
            )

            Text(
                text = stringResource(R.string.news_loading_error_title),
                modifier = Modifier.padding(dimens.paddingTwo),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            Text(
                text = stringResource(R.string.news_loading_error_subtitle),
                modifier = Modifier.padding(dimens.paddingTwo),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

internal fun openUrlInCustomTab(context: Context, url: String) {
    var urlPassed = url
    if (!urlPassed.startsWith("http://") && !urlPassed.startsWith("https://")) {
        urlPassed = "http://$urlPassed"
    }
    // A default builder is used, so the tab gets no custom toolbar color or animations, and
    // launchUrl starts it from the given context.
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(context, Uri.parse(urlPassed))
}

/**
 * Renders the error card on its own in the IDE preview, without needing a view model.
 */
@Preview
@Composable
private fun EmptyCardPreview() {
    EmptyCard()
}
