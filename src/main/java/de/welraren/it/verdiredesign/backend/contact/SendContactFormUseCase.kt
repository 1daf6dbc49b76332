/*
 * Lets callers write useCase(data), which passes the form straight to the repository and returns
 * its Result unchanged.
 */
package de.welraren.it.verdiredesign.backend.contact

class SendContactFormUseCase(private val contactRepository: ContactRepository) {
    suspend operator fun invoke(contactFormData: ContactFormData): Result<Unit> {
        return contactRepository.sendContactForm(contactFormData)
    }
}
