/*
 * Carries an image, title, subtitle and status string for one message.
 */
package com.renretix.challenges.delivery.model

data class PlayMessageInfo(
    val image: String,
    val title: String,
    val subtitle: String,
    val status: String
)
