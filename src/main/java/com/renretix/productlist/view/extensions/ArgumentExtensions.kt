/*
 * Checks that a Bundle holds every listed key, and any empty list passes.
 */
package com.renretix.productlist.view.extensions

import android.os.Bundle

fun Bundle.hasExtraRequired(extraRequired: List<String>): Boolean {
    extraRequired.forEach {
        if (!containsKey(it)) {
            return false
        }
    }

    return true
}
