@file:JvmName("NewsServiceKt")

package de.welraren.it.verdiredesign.backend.news

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit requires the base URL to end with a slash.
 */
fun provideRetrofit(): Retrofit {
    return Retrofit.Builder()
        .baseUrl("https://www.newsfeed.example/")
        .addConverterFactory(GsonConverterFactory.create())//json als modelklasse umwandeln
        .build()
}
