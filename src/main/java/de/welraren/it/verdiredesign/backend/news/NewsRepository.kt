/*
 * Loads the news map from NewsService and converts each entry to a NewsItem, returning success or
 * failure as a Result.
 */
package de.welraren.it.verdiredesign.backend.news

class NewsRepository(private val newsService: NewsService) {


    suspend fun getNews(): Result<List<NewsItem>> {
        return try {
            val response = newsService.getNews()
            if (response.isSuccessful) {
                // Each map key becomes the item's id.
                val list = response.body()?.map { (key, value) ->
                    NewsItem(
                        id = key,
                        date = value.date,
                        title = value.title,
                        link = value.link,
                        description = value.description,
                        imageUrl = value.image
                    )
                }
                // A null body gives an empty list, not a failure.
                Result.success(list ?: emptyList())
            } else {
                // A non-2xx HTTP status becomes a failure with a fixed message.
                Result.failure(Exception("Fehler beim Laden der News"))
            }
        } catch (e: Exception) {
            // Exceptions from the network call are returned as failures.
            Result.failure(e)
        }
    }
}
