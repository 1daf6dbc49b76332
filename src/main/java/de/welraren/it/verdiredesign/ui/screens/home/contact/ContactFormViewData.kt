/*
 * Holds the six contact form fields as one immutable value, with every field empty by default.
 */
package de.welraren.it.verdiredesign.ui.screens.home.contact

data class ContactFormViewData(
    val betrieb: String = "",
    val standort: String = "",
    val name: String = "",
    val email: String = "",
    val betreff: String = "",
    val text: String = "",
) {
    fun isFormValid(): Boolean {
        // Whitespace-only input counts as missing, so such a field fails validation.
        return betrieb.isNotBlank() && standort.isNotBlank() && name.isNotBlank() &&
                email.isNotBlank() && betreff.isNotBlank() && text.isNotBlank()
    }
}
