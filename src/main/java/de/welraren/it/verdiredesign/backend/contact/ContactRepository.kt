/*
 * Abstracts sending a contact form, reporting the outcome as a Result.
 */
package de.welraren.it.verdiredesign.backend.contact

interface ContactRepository {
    suspend fun sendContactForm(contactFormData: ContactFormData): Result<Unit>
}
