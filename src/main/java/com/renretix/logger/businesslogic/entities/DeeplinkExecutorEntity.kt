/*
 * Immutable value pairing a URL with a class given only as a name string.
 */
package com.renretix.logger.businesslogic.entities

data class DeeplinkExecutorEntity(val url: String, val clazz: String) {
}
