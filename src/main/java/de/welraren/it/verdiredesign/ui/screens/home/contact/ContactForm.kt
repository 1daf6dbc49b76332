/*
 * Renders a contact form as a stateless composable: it displays the values held in a
 * ContactFormViewData and does not store edits itself. Every keystroke goes to the caller through
 * onFormChange, which receives all six field values, and the caller is expected to supply an
 * updated formData on the next recomposition. The isError flag only changes how the e-mail field
 * looks. The send button is enabled by formData.isFormValid(), and tapping it calls sendDialog. A
 * preview at the end shows the form with sample data in both themes.
 */
package de.welraren.it.verdiredesign.ui.screens.home.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.welraren.it.verdiredesign.R
import de.welraren.it.verdiredesign.ui.theme.localColors
import de.welraren.it.verdiredesign.ui.theme.localDimensions

/**
 * The onFormChange arguments are positional, in the order betrieb, standort, name, email,
 * mailbetreff, text, and every field's callback must keep that order. The slot named mailbetreff
 * receives formData.betreff.
 */
@Composable
fun ContactForm(
    formData: ContactFormViewData,
    isError: Boolean,
    onFormChange: (
        betrieb: String,
        standort: String,
        name: String,
        email: String,
        mailbetreff: String,
        text: String
    ) -> Unit,
    sendDialog: () -> Unit
) {
    // Read once here so the card shape, elevation and inner padding all come from the same theme
    // dimensions.
    val dimens = localDimensions.current
    // fillMaxSize and padding are applied before verticalScroll, so the 16dp margin stays outside
    // the scrolling area and the whole form scrolls when a long message makes it taller than the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimens.paddingTwo),
            elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation)
        ) {
            // The background is applied before the padding, so the card colour also fills the
            // padding around the fields.
            Column(
                modifier = Modifier
                    .background(localColors.current.cardBackgroundColor)
                    .padding(dimens.paddingOne)
            ) {
                // Each field's callback sends the new text as `it` in its own slot and repeats the
                // current formData values in the other five. For example, typing in Betrieb calls
                // onFormChange("x", standort, name, email, betreff, text).
                OutlinedTextField(
                    value = formData.betrieb,
                    onValueChange = { onFormChange(it, formData.standort, formData.name, formData.email, formData.betreff, formData.text) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Betrieb") }
                )

                Spacer(modifier = Modifier.height(8.dp))

                OutlinedTextField(
                    value = formData.standort,
                    onValueChange = { onFormChange(formData.betrieb, it, formData.name, formData.email, formData.betreff, formData.text) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Standort") }
                )

                Spacer(modifier = Modifier.height(16.dp))

                OutlinedTextField(
                    value = formData.name,
                    onValueChange = { onFormChange(formData.betrieb, formData.standort, it, formData.email, formData.betreff, formData.text) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Name") }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The email field is the only one that reacts to isError. When isError is false,
                // both the trailing icon and the supporting text lambdas emit nothing.
                OutlinedTextField(
                    value = formData.email,
                    onValueChange = { onFormChange(formData.betrieb, formData.standort, formData.name, it, formData.betreff, formData.text) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("E-Mail") },
                    trailingIcon = {
                        if (isError) {
                            Icon(Icons.Filled.Warning, "error", tint = MaterialTheme.colorScheme.error)
                        }
                    },
                    supportingText = {
                        if (isError) {
                            Text(
                                text = stringResource(R.string.contact_form_placeholder_mail_error),
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.error
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email
                    )
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Its value goes into the fifth slot, which onFormChange names mailbetreff.
                OutlinedTextField(
                    value = formData.betreff,
                    onValueChange = { onFormChange(formData.betrieb, formData.standort, formData.name, formData.email, it, formData.text) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Betreff") }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // heightIn gives the field a minimum height of 100dp, and maxLines set to
                // Int.MAX_VALUE lets it grow line by line instead of scrolling inside the field.
                OutlinedTextField(
                    value = formData.text,
                    onValueChange = { onFormChange(formData.betrieb, formData.standort, formData.name, formData.email, formData.betreff, it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 100.dp),
                    textStyle = TextStyle.Default.copy(textAlign = TextAlign.Start),
                    label = { Text("Text") },
                    maxLines = Int.MAX_VALUE
                )

                // Character counter for the message text
                Text(
                    text = "${formData.text.length}/500",
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The enabled state comes from formData.isFormValid(), so it is recomputed on every
        // recomposition after a field change.
        Button(
            onClick = { sendDialog() },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enabled = formData.isFormValid()
        ) {
            Text("Senden")
        }
    }
}

/**
 * Sample data for the preview only. betreff is not passed here, so the default declared by
 * ContactFormViewData applies.
 */
private val contactDataForPreview = ContactFormViewData(
    betrieb = "Apple",
    standort = "Dortmund",
    name = "Max Muster",
    email = "kontakt@beispiel.example",
    text = "Apple"
)

@Composable
@DarkLightPreviews
private fun ContactFormPreview() {
    // The callbacks do nothing, so typing in the preview never changes the fields, because
    // formData stays fixed.
    ContactForm(
        formData = contactDataForPreview,
        isError = false,
        onFormChange = { _, _, _, _, _, _ -> },
        sendDialog = {}
    )
}
