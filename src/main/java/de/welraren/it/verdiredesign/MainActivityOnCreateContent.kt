/*
 * Supplies the activity's Compose content as a function object, so that invoking it draws a
 * full-screen Surface filled with the theme's background colour.
 */
package de.welraren.it.verdiredesign

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MainActivityOnCreateContent(
    private val activity: MainActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // All real content lives in MainActivityOnCreateInner, which receives the same
            // activity.
            MainActivityOnCreateInner(activity = activity)
        }
    }
}
