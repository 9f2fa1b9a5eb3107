/*
 * Contract for storing and reading back one value that may be absent.
 */
package com.renretix.useraccount.extensions.repository

interface SingleValueRepository<T> {
    fun get(): T?
    fun put(value: T)
}
