/*
 * Null-tolerant Bundle helpers. One is a key check that is false for a null bundle. The other is a
 * string read that returns String.empty() when the bundle or the key is missing.
 */
package com.renretix.checkout.view.customviews.dialogs

import android.os.Bundle
import com.renretix.models.extensions.empty

/**
 * True only when every key is present; with no keys and a non-null bundle it is true.
 */
fun Bundle?.containsKeys(vararg keys: String): Boolean {
    return this?.keySet()?.containsAll(keys.toList()) ?: false
}

fun Bundle?.getString(key: String): String {
    return this?.getString(key, String.empty()) ?: String.empty()
}
