@file:JvmName("NewsServiceKt")

package de.welraren.it.verdiredesign.backend.news

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit requires the base URL to end with a slash. The system property news.url points it
 * at another server.
 */
fun provideRetrofit(): Retrofit {
    return Retrofit.Builder()
        .baseUrl(System.getProperty("news.url", "https://www.newsfeed.example/"))
        .addConverterFactory(GsonConverterFactory.create())//json als modelklasse umwandeln
        .build()
}
