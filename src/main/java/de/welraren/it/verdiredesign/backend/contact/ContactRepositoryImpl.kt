/*
 * Sends a ContactFormData through the shared RetrofitClient service and folds every outcome into a
 * Result. A 2xx reply becomes success, any other status becomes a failure whose message carries
 * the code and reason, and exceptions thrown by the call become failures too.
 */
package de.welraren.it.verdiredesign.backend.contact

class ContactRepositoryImpl : ContactRepository {
    override suspend fun sendContactForm(contactFormData: ContactFormData): Result<Unit> {
        return try {
            val response = RetrofitClient.apiService.sendContactForm(
                name = contactFormData.name,
                email = contactFormData.email,
                ueberschrift = contactFormData.ueberschrift,
                standort = contactFormData.standort,
                betrieb = contactFormData.betrieb,
                anliegen = contactFormData.anliegen,
                ansprechpartner_email = contactFormData.ansprechpartnerEmail
            )
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                // For example, a 500 reply yields "Fehler beim Senden des Formulars: 500" followed
                // by the status message.
                Result.failure(Exception("Fehler beim Senden des Formulars: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e) // Fange z.B. UnknownHostException oder SocketTimeoutException ab
        }
    }
}
