/*
 * Renders one onboarding page as a centered column: the page's drawable image, then its title and
 * body as centered text, each placed 16 dp below the item above it.
 */
package de.welraren.it.verdiredesign.ui.screens.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Declared on AnimatedContentScope, so it can only be called from within an AnimatedContent
 * content block.
 */
@Composable
fun AnimatedContentScope.OnboardingPageContent(
    targetPage: OnboardingPage
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and rely on the title and body text.
        Image(
            painter = painterResource(id = targetPage.image),
            contentDescription = null
        )
        Text(
            text = targetPage.title,
            modifier = Modifier
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            text = targetPage.body,
            modifier = Modifier
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
