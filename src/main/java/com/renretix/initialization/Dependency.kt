/*
 * Contract for a value an Initializer obtains, that can report failure and be rebuilt.
 */
package com.renretix.initialization

interface Dependency<T> {
    fun requiredBy(initializer: Initializer): T
    fun isFailed(): Boolean

    fun reinitialize()
}
