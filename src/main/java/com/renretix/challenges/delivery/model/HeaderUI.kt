/*
 * Display model holding the title and subtitle of a header.
 */
package com.renretix.challenges.delivery.model

data class HeaderUI(
    val title: String,
    val subtitle: String
)
