/*
 * Title and subtitle pair; as a data class, equality compares both strings.
 */
package com.renretix.challenges.domain.entities

data class Header(
    val title: String,
    val subtitle: String
)
