/*
 * Shows a paged onboarding flow. The page index comes from a Koin-provided OnboardingViewModel and
 * selects an entry in its page list. That entry drives cross-fading page content, a dot indicator
 * and a single button. The button steps forward until the last page, where it calls
 * completeOnboarding and then the onFinish callback.
 */
package de.welraren.it.verdiredesign.ui.screens.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.welraren.it.verdiredesign.R
import org.koin.androidx.compose.getViewModel

@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    val viewModel = getViewModel<OnboardingViewModel>()
    val currentPage by viewModel.currentPage.collectAsState()
    // Direct indexing throws if the view model's index ever falls outside 0 until pages.size, so
    // the view model must keep it in range.
    val page = viewModel.pages[currentPage]
    // On the first page the handler is disabled, so back goes to whatever handler is next in line
    // instead of calling previousPage.
    BackHandler(enabled = currentPage > 0) {
        viewModel.previousPage()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The transition is keyed on the page object itself. Each page change fades the new page
        // in while the old one fades out, both over 700 ms.
        AnimatedContent(
            targetState = page,
            transitionSpec = {
                fadeIn(
                    animationSpec = tween(700)
                ) togetherWith fadeOut(
                    animationSpec = tween(700)
                )
            },
            label = ""
        ) { targetPage ->
            OnboardingPageContent(targetPage)
        }

        Spacer(modifier = Modifier.height(8.dp))
        PagerIndicator(currentPage, viewModel.pages.size)
        Spacer(modifier = Modifier.height(16.dp))
        // With three pages, indices 0 and 1 call nextPage. Index 2 calls completeOnboarding before
        // handing control back through onFinish.
        Button(onClick = {
            if (currentPage < viewModel.pages.size - 1) {
                viewModel.nextPage()
            } else {
                viewModel.completeOnboarding()
                onFinish()
            }
        }) {
            // Uses the same last-page test as the click handler, so the label always matches the
            // action a tap will take.
            Text(
                if (currentPage < viewModel.pages.size - 1)
                    stringResource(R.string.onboarding_button_text_first_screen)
                else
                    stringResource(R.string.onboarding_button_text_last_screen)
            )
        }
    }

}

@Composable
fun PagerIndicator(currentPage: Int, total: Int) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // Each dot animates its own colour over 300 ms. A total of zero draws no dots, and an
        // out-of-range currentPage leaves every dot gray.
        repeat(total) { index ->
            val color by animateColorAsState(
                targetValue = if (index == currentPage) Color.Blue else Color.Gray,
                animationSpec = tween(durationMillis = 300),
                label = ""
            )

            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(10.dp)
                    .background(color, CircleShape)
            )
        }
    }
}
