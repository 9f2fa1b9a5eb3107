/*
 * Checks a nullable string against the web URL pattern, and null yields false.
 */
package com.renretix.base_webview.ui

import androidx.core.util.PatternsCompat

internal fun String?.isValidUrl() = if (this == null) {
    false
} else {
    // matches() needs the whole string to fit the pattern, not just part of it.
    PatternsCompat.WEB_URL.matcher(this).matches()
}
