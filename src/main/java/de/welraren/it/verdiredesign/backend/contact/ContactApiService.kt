/*
 * Declares the Retrofit call that posts the contact form as URL-encoded fields to anfrage.php,
 * resolved against the client's base URL; callers look only at the returned status.
 */
package de.welraren.it.verdiredesign.backend.contact

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContactApiService {
    @FormUrlEncoded
    @POST("anfrage.php") // Der Ziel-Endpunkt deines Backends
    suspend fun sendContactForm(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("ueberschrift") ueberschrift: String,
        @Field("standort") standort: String,
        @Field("betrieb") betrieb: String,
        @Field("anliegen") anliegen: String,
        @Field("ansprechpartner_email") ansprechpartner_email: String
    ): Response<Unit>
}
