/*
 * Defines a reusable back-arrow icon composable with a localized content description, for passing
 * wherever an icon slot expects a composable lambda.
 */
package de.welraren.it.verdiredesign.ui.screens.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.welraren.it.verdiredesign.R

val backButtonIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.content_description_back_button)) }
