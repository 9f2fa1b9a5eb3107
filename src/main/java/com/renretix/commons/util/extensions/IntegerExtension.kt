/*
 * Maps a null Int to zero for callers that need a value.
 */
package com.renretix.commons.util.extensions

fun Int?.toNotNullable(): Int = this ?: 0
