/*
 * Adapts an item-based content-type function to index lookup: each index reads its list item
 * first.
 */
package com.renretix.cart_x.view.screens.doubleya.composables

import kotlin.jvm.internal.Lambda

class DoubleYaScreenContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<*>) :
    Lambda<Any?>(1),
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
