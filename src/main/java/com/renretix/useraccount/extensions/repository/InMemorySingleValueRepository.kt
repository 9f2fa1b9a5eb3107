/*
 * Holds one value in memory, and each put replaces the value stored before it.
 */
package com.renretix.useraccount.extensions.repository

class InMemorySingleValueRepository<T> : SingleValueRepository<T> {
    /**
     * Stays null until the first put.
     */
    private var value: T? = null
    override fun get(): T? {
        return value
    }

    override fun put(value: T) {
        this.value = value
    }
}
