package de.welraren.it.verdiredesign.backend.news

import retrofit2.Response
import retrofit2.http.GET

interface NewsService {
    /**
     * Relative to the base URL; the response is a JSON object keyed by item id.
     */
    @GET("verdi-news/news2.json")
    suspend fun getNews(): Response<Map<String, NewsItemDTO>>
}
