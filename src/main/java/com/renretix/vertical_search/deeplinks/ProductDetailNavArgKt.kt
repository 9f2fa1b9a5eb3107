/*
 * Parses a string to Long, and blank, non-numeric or overflowing text gives 0.
 */
package com.renretix.vertical_search.deeplinks

import okhttp3.internal.toLongOrDefault

internal fun String.toLongOrZero(): Long {
    return if (isNotBlank()) toLongOrDefault(0) else 0
}
