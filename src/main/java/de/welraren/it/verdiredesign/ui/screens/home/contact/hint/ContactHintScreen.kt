/*
 * Shows a contact hint page that asks whether the user is a member before offering a way forward.
 * ContactHintScreen wraps the questionnaire in the page frame and passes it a navigation callback
 * to the contact route. The questionnaire keeps one nullable answer in Compose state: null means
 * nothing chosen yet, so no button appears. Choosing the first option shows a button that opens
 * the in-app contact form. Choosing the second shows a button that opens a fixed web page in a
 * Custom Tab.
 */
package de.welraren.it.verdiredesign.ui.screens.home.contact.hint

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.navigation.Routes
import de.welraren.it.verdiredesign.ui.screens.home.PageComponent
import de.welraren.it.verdiredesign.ui.theme.localColors

@Composable
fun ContactHintScreen(
    navController: NavController
) {
    PageComponent(title = stringResource(R.string.screen_title_contact)) {
        // The questionnaire only gets a lambda, not the NavController, so it stays independent of
        // navigation.
        MembershipQuestionnaire(navigateToContactForm = { navController.navigate(Routes.CONTACT) })
    }
}

@Composable
private fun MembershipQuestionnaire(
    navigateToContactForm: () -> Unit,
) {
    val context = LocalContext.current
    // A tri-state answer: null before any choice, true for the first option, false for the second.
    // It is remembered, so it survives recomposition but resets when the screen leaves
    // composition.
    var isMember: Boolean? by remember { mutableStateOf(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.contact_form_hint_title),
            modifier = Modifier.padding(bottom = 16.dp),
            fontSize = 18.sp,
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            elevation = CardDefaults.cardElevation(4.dp)
        ) {
            Column(
                modifier = Modifier.background(localColors.current.cardBackgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MembershipCheckbox(
                    stringResource(R.string.contact_form_hint_first_option),
                    isMember == true
                ) {
                    // Only a true value is applied. Tapping the already selected row passes false,
                    // which is ignored, so the two rows act like radio buttons and a choice can be
                    // switched but never cleared back to null.
                    if (it) isMember = true
                }
                Divider(
                    modifier = Modifier.padding(start = 16.dp),
                )
                MembershipCheckbox(
                    stringResource(R.string.contact_form_hint_second_option),
                    isMember == false
                ) {
                    // As with the first option, unchecking is ignored. A tap here switches the
                    // answer to false even if the first option was selected.
                    if (it) isMember = false
                }
            }
        }
        // While no option is chosen, no action button is rendered at all.
        if (isMember != null) {
            if (isMember == true) {
                Button(
                    onClick = { navigateToContactForm() },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    content = startButtonLabel
                )
            } else {
                Button(
                    onClick = { openUrlInCustomTab(context) },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    content = websiteButtonLabel
                )
            }
        }
    }
}

/**
 * Renders one option row whose whole area toggles. It reports the requested new value and leaves
 * it to the caller to decide whether to store it.
 */
@Composable
private fun MembershipCheckbox(
    label: String,
    isSelected: Boolean,
    onSelection: (selected: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .toggleable(value = isSelected, onValueChange = onSelection)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = isSelected,
            onCheckedChange = null,
        )
        Text(text = label, modifier = Modifier.padding(start = 8.dp))
    }
}

/**
 * Launches the page through a default Custom Tab using the given context. No fallback is set up
 * here if no browser can handle the intent.
 */
private fun openUrlInCustomTab(context: Context) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(
        context,
        Uri.parse("https://www.verdi.de/wegweiser/verdi-finden")
    )
}

@Preview
@Composable
private fun ContactHintScreenPreview() {
    // A fresh controller lets the preview render without the app's navigation graph.
    ContactHintScreen(
        navController = rememberNavController(),
    )
}
