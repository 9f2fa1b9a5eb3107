/*
 * Display model of one entry: title, content text and image string.
 */
package com.renretix.challenges.delivery.model

data class EntryUI(
    val content: String,
    val image: String,
    val title: String
)
