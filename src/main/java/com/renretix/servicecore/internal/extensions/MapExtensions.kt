package com.renretix.servicecore.internal.extensions

/**
 * The text under [key] in a component's interaction properties, or null when it is missing or no
 * text.
 */
fun getString(key: String, properties: Map<String, Any?>): String? = properties[key] as? String

/** The Boolean under [key] in a component's interaction properties, or null when it is missing or no Boolean. */
fun getBoolean(key: String, properties: Map<String, Any?>): Boolean? = properties[key] as? Boolean
