/*
 * Draws a pulsing placeholder card. One infinite transition drives an alpha value between 0 and 1.
 * The private card composable applies that alpha to its tinted background and to three gray blocks
 * laid out as an image above two text lines. Because every block reads the same alpha, they all
 * fade in and out together.
 */
package de.welraren.it.verdiredesign.ui.screens.home.news

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SkeletonLoadingAnimation() {
    val transition = rememberInfiniteTransition("")
    // Each leg runs from 0 to 1 over 1000 ms, and Reverse then runs it back, so one full fade in
    // and out takes 2000 ms; LinearOutSlowInEasing changes quickly at the start of each leg and
    // slows toward its end.
    val alpha by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // Reading the delegated alpha here recomposes this call on each animation frame and passes the
    // new value down.
    ShimmerItem(shimmerColor = Color.LightGray, alpha = alpha)
}

@Composable
private fun ShimmerItem(shimmerColor: Color, alpha: Float) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(color = shimmerColor.copy(alpha = alpha))
    ) {
        // Image Box
        Box(
            modifier = Modifier
                .height(200.dp) // Set the height for the image
                .fillMaxWidth()
                .background(color = Color.Gray.copy(alpha = alpha)) // Shimmer for image
        )
        // The fixed heights give the placeholder 252 dp of content: 200 for the image, 8 and 4 for
        // the gaps, and 20 for each of the two lines.
        Spacer(modifier = Modifier.height(8.dp))

        // Text Boxes
        Box(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth()
                .background(color = Color.Gray.copy(alpha = alpha)) // Shimmer for text
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth()
                .background(color = Color.Gray.copy(alpha = alpha)) // Shimmer for text
        )
    }
}
