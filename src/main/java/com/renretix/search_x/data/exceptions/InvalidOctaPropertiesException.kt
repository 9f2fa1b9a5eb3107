/*
 * Unchecked exception that carries only a message and is visible only inside this module.
 */
package com.renretix.search_x.data.exceptions

internal class InvalidOctaPropertiesException(message: String) : RuntimeException(message)
