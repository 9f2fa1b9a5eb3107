/*
 * Any string other than exactly "Control", including null, counts as true.
 */
package com.renretix.fwf.extensions

fun String?.abVariationToBool(): Boolean {
    return when (this) {
        "Control" -> false
        else -> true
    }
}
