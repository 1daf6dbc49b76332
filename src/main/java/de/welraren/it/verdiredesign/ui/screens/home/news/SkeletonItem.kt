/*
 * Provides a lazy-list item lambda that draws a skeleton loading placeholder and ignores the item
 * index.
 */
package de.welraren.it.verdiredesign.ui.screens.home.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val skeletonItem: @Composable LazyItemScope.(Int) -> Unit = {
    SkeletonLoadingAnimation()
}
