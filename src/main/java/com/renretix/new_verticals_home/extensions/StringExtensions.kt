/*
 * String helpers for deeplinks: one rewrites query separators, and the other reads one query
 * parameter from a URI string.
 */
package com.renretix.new_verticals_home.extensions

import android.net.Uri

private const val COMMA = ','
private const val EQUALS = '='
private const val AMPERSAND = '&'
private const val COLON = ':'

fun String.adaptQueryForDeeplink(): String {
    // Only the characters change, so "a=1&b=2" becomes "a:1,b:2".
    return this.replace(EQUALS, COLON).replace(AMPERSAND, COMMA)
}

/**
 * A null receiver yields null without parsing, and a parameter absent from the URI also yields
 * null.
 */
fun String?.getExtraFromTarget(param: String): String? = this?.let {
    Uri.parse(it)?.getQueryParameter(param)
}
