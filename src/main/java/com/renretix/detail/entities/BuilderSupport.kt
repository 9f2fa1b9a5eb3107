/*
 * Declares a hook, copyFrom, that accepts an item of type T.
 */
package com.renretix.detail.entities

interface BuilderSupport<T> {

    fun copyFrom(item: T)

}
