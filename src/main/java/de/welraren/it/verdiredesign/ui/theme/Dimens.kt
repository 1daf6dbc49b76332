/*
 * Groups padding and card elevation sizes in dp; mobileScreenSize uses every default, where
 * paddingN is N × 8 dp.
 */
package de.welraren.it.verdiredesign.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dimens(
    val paddingHalf: Dp = 4.dp,
    val paddingOne: Dp = 8.dp,
    val paddingTwo: Dp = 16.dp,
    val paddingThree: Dp = 24.dp,
    val paddingFour: Dp = 32.dp,
    val paddingEight : Dp = 64.dp,
    val cardElevation: Dp = 6.dp,
)

val mobileScreenSize =
    Dimens()
