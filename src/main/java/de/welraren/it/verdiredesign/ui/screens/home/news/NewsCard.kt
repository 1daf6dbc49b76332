/*
 * Renders one news entry as a full-width clickable card: an image loaded through Coil from the
 * item's image URL, then a bold title, the description and the date. Clicking passes the item's
 * link string to the caller's callback, so the caller decides what happens next. Padding, corner
 * radius and elevation come from the theme's local dimensions, while the image height, image
 * corners and spacer heights are fixed dp values.
 */
package de.welraren.it.verdiredesign.ui.screens.home.news

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import de.welraren.it.verdiredesign.backend.news.NewsItem
import de.welraren.it.verdiredesign.ui.theme.localColors
import de.welraren.it.verdiredesign.ui.theme.localDimensions

@Composable
fun NewsItemCard(
    newsItem: NewsItem,
    onItemClick: (String) -> Unit
) {
    // Read from composition locals, so these follow whichever theme provider wraps this
    // composable.
    val color = localColors.current
    val dimens = localDimensions.current

    // The padding comes after clickable in the chain, so taps on the outer padding area still fire
    // the click.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(newsItem.link) }
            .padding(dimens.paddingTwo),
        shape = RoundedCornerShape(dimens.paddingTwo),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation)
    ) {
        Column(modifier = Modifier
            .background(localColors.current.cardBackgroundColor)
            .padding(dimens.paddingOne)) {


            // The painter is remembered across recompositions and loads the URL asynchronously
            // with the loader provided through LocalImageLoader, then redraws the Image when the
            // result arrives.
            val painter: ImagePainter = rememberImagePainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .data(newsItem.imageUrl)
                    .build(),
                imageLoader = LocalImageLoader.current
            )

            // Crop fills the full width at 200dp tall and trims whatever overflows. The null
            // description makes accessibility services skip the image.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = newsItem.title,
                fontWeight = FontWeight.Bold,
                color = color.newsTitleColor,
                style = MaterialTheme.typography.titleLarge
            )

            // No color is given, so the text uses the default content color inside the Card.
            Text(
                text = newsItem.description,
                modifier = Modifier.padding(top = dimens.paddingOne),
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The date string is shown exactly as stored, with no formatting here.
            Text(
                text = newsItem.date,
                modifier = Modifier.padding(top = dimens.paddingOne),
                color = color.newsTimestampColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
