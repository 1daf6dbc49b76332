package de.welraren.it.verdiredesign.backend.contact

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * The trailing slash is required so relative paths like anfrage.php resolve under this base.
     * The system property contact.url points it at another server.
     */
    private val BASE_URL = System.getProperty("contact.url", "https://www.contact-backend.example/") // Basis-URL deines Backends hier

    /**
     * Built once, on first access to RetrofitClient.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create()) // Verwende GSON für JSON-Parsing
        .build()

    val apiService: ContactApiService = retrofit.create(ContactApiService::class.java)
}
