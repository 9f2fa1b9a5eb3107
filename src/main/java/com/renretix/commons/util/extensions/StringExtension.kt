package com.renretix.commons.util.extensions

/**
 * A null receiver becomes the empty string.
 */
fun String?.toNotNullable(): String = this ?: ""
