/*
 * Immutable title and subtitle pair, compared field by field as a data class.
 */
package com.renretix.challenges.domain.entities

data class Footer(
    val title: String,
    val subtitle: String
)
