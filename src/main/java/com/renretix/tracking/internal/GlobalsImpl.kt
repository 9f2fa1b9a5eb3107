/*
 * Keeps Global values in one mutable map, shared through the singleton scope. setGlobals applies
 * the pairs in order, so a repeated key keeps its last value.
 */
package com.renretix.tracking.internal

import androidx.annotation.RestrictTo

import com.renretix.tracking.core.Global
import com.renretix.tracking.extensions.notSet

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@RestrictTo(RestrictTo.Scope.LIBRARY)
class GlobalsImpl @Inject constructor() : Globals {

    override val globals: MutableMap<Global, Any?> = mutableMapOf()

    /**
     * A missing key or a null value yields String.notSet() instead of null.
     */
    override fun get(type: Global): String = globals[type]?.toString() ?: String.notSet()

    override fun setGlobal(type: Global, value: Any?) {
        globals[type] = value
    }

    override fun setGlobals(vararg data: Pair<Global, Any?>) {
        data.forEach {
            setGlobal(it.first, it.second)
        }
    }
}
