/*
 * Holds the contact form's values, each sent as one posted field.
 */
package de.welraren.it.verdiredesign.backend.contact

data class ContactFormData(
    val name: String,
    val email: String,
    val ueberschrift: String,
    val standort: String,
    val betrieb: String,
    val anliegen: String,
    val ansprechpartnerEmail: String
)
