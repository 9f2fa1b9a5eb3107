/*
 * Turns a nullable map into a non-null one, using an empty map in place of null.
 */
package com.renretix.logger.businesslogic.extension

fun <T, V> Map<T, V>?.toNotNullable(): Map<T, V> {
    return this ?: mapOf()
}
