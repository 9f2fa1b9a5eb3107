/*
 * Display model holding the title and subtitle of a footer.
 */
package com.renretix.challenges.delivery.model

data class FooterUI(
    val title: String,
    val subtitle: String
)
