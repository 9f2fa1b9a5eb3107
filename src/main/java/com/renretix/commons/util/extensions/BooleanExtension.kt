/*
 * Treats a null Boolean as false, and runs isTrue blocks only on true.
 */
package com.renretix.commons.util.extensions

fun Boolean?.toNotNullable(): Boolean = this ?: false

inline infix fun <R> Boolean?.isTrue(block: () -> R) {
    if (this.toNotNullable()) block()
}
