/*
 * Holds one news entry, with its date, text, link and image all kept as plain strings.
 */
package de.welraren.it.verdiredesign.ui.screens.home.news

data class NewsArticle(
    val date: String,
    val title: String,
    val link: String,
    val description: String,
    val image: String,
)
