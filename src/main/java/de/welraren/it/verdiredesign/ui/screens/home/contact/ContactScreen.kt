/*
 * Renders the contact page from the shared HomeViewModel and holds no state of its own. Four view
 * model flows are collected as Compose state, so each new value recomposes the form, the success
 * dialog or the error toast. Each form change writes all six field values back to the view model,
 * and sending is handed to it entirely.
 */
package de.welraren.it.verdiredesign.ui.screens.home.contact

import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.ui.screens.home.HomeViewModel
import de.welraren.it.verdiredesign.ui.screens.home.PageComponent
import org.koin.androidx.compose.koinViewModel

@Composable
fun ContactScreen() {
    // Resolved through Koin rather than built here, so its state outlives recomposition.
    val viewModel = koinViewModel<HomeViewModel>()
    val formData = viewModel.contactFormData.collectAsState()
    val showSuccessDialog = viewModel.showSuccessDialog.collectAsState()
    val isErrorState = viewModel.isEmailError.collectAsState()
    val sendError = viewModel.sendError.collectAsState()
    val context = LocalContext.current

    if (showSuccessDialog.value) {
        // Dismissing the dialog and pressing OK both go through dismissDialog.
        SuccessDialog(onDismissRequest = { viewModel.dismissDialog() })
    }
    // A failed send is reported once in a toast; the form stays as it was.
    LaunchedEffect(sendError.value) {
        // A null error shows nothing. The effect is keyed on the error value, so it reruns only
        // when that value changes.
        sendError.value?.let {
            Toast.makeText(context, "Nachricht nicht gesendet. $it", Toast.LENGTH_LONG).show()
            viewModel.clearSendError()
        }
    }

    PageComponent(title = stringResource(R.string.screen_title_contact)) {
    // The callback passes every field at once, so all six update calls run on each change, even
    // for fields that did not change.
    ContactForm(
            formData = formData.value,
            isError = isErrorState.value,
            onFormChange = { betrieb, standort, name, email, betreff, text ->
                viewModel.updateBetrieb(betrieb)
                viewModel.updateStandort(standort)
                viewModel.updateName(name)
                viewModel.updateEmail(email)
                viewModel.updateBetreff(betreff)
                viewModel.updateText(text)
            },
            sendDialog = { viewModel.sendContactForm() }
        )
    }
}

/**
 * Confirming and dismissing share one callback, so both close the dialog the same way.
 */
@Composable
private fun SuccessDialog(onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text("OK")
            }
        },
        title = {
            Text("Nachricht gesendet")
        },
        text = {
            Text("Vielen Dank für Ihre Nachricht.")
        },
    )
}
