/*
 * Configuration model whose only property is an Images value.
 */
package com.renretix.challenges.domain.entities

data class Configuration(
    val images: Images
)
