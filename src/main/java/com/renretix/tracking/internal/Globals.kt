/*
 * Declares library-internal storage of values keyed by Global, set one at a time or in batches and
 * read back as strings.
 */
package com.renretix.tracking.internal

import androidx.annotation.RestrictTo

import com.renretix.tracking.core.Global

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface Globals {
    fun setGlobal(type: Global, value: Any?)
    fun setGlobals(vararg data: Pair<Global, Any?>)
    fun get(type: Global): String
    val globals: Map<Global, Any?>
}
