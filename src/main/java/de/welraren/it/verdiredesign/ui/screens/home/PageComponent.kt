/*
 * Lays out a page as a header strip on the app background, holding an optional back button above a
 * headline title, and below it a content area with rounded top corners that hosts the caller's
 * composable. Spacing and colors come from theme composition locals.
 */
package de.welraren.it.verdiredesign.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import de.welraren.it.verdiredesign.ui.theme.localColors
import de.welraren.it.verdiredesign.ui.theme.localDimensions

/**
 * The back-button callback defaults to a no-op, so callers that set showBackButton should also
 * pass a handler.
 */
@Composable
fun PageComponent(
    showBackButton: Boolean = false,
    onBackButtonPressed: () -> Unit = { },
    title: String,
    mainContent: @Composable () -> Unit
) {
    // These are read from composition locals, so they follow whichever theme provider encloses
    // this call.
    val dimens = localDimensions.current
    val color = localColors.current

    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color.appBg)
                .padding(top = dimens.paddingTwo)
        ) {
            // Inside a Column, the button sits above the title rather than beside it.
            if (showBackButton) {
                IconButton(onClick = onBackButtonPressed, content = backButtonIcon)
            }
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = dimens.paddingTwo, vertical = dimens.paddingOne),
                style = MaterialTheme.typography.headlineMedium
            )
        }
        // Padding comes first, leaving a gap outside the shape, and clip precedes background so
        // the fill takes the rounded corners.
        Box(
            modifier = Modifier
                .padding(top = dimens.paddingOne)
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(localColors.current.contentBg)
        ) {
            mainContent()
        }
    }
}
