/*
 * Holds button configuration as raw nested maps keyed by string.
 */
package com.renretix.useraccount.v2.infrastructure.model.configurable

data class ButtonsConfigurationResponse(
    val rawButtons: Map<String, List<Map<String, Any>>>?
)
