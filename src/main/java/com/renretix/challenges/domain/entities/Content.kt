/*
 * Pairs a configuration with the list of options it goes with.
 */
package com.renretix.challenges.domain.entities

data class Content(
    val config: Configuration,
    val options: List<Option>
)
