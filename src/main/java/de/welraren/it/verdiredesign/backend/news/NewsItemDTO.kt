/*
 * One entry as decoded from the news JSON, without its key.
 */
package de.welraren.it.verdiredesign.backend.news

data class NewsItemDTO(
    val date: String,
    val title: String,
    val link: String,
    val description: String,
    val image: String
)
