/*
 * One news entry for the app, its feed key kept as id.
 */
package de.welraren.it.verdiredesign.backend.news

data class NewsItem(
    val id: String,
    val date: String,
    val title: String,
    val link: String,
    val description: String,
    val imageUrl: String
)
