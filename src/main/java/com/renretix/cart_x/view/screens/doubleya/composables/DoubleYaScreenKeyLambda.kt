/*
 * Turns an item-based key function into an index-based one via list lookup.
 */
package com.renretix.cart_x.view.screens.doubleya.composables

import kotlin.jvm.internal.Lambda

class DoubleYaScreenKeyLambda(private val key: (Any?) -> Any?, private val items: List<*>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
