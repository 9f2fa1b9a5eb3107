/*
 * Immutable value holding an entry's content, image and title strings.
 */
package com.renretix.challenges.domain.entities

data class Entry(
    val content: String,
    val image: String,
    val title: String
)
