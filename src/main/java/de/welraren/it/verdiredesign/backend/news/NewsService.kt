package de.welraren.it.verdiredesign.backend.news

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface NewsService {
    /**
     * Relative to the base URL; the response is a JSON object keyed by item id.
     */
    @GET("verdi-news/news2.json")
    suspend fun getNews(): Response<Map<String, NewsItemDTO>>
}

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
