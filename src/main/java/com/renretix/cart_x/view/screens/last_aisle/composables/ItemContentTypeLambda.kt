/*
 * Maps a list index to a content type by reading the component at that index and applying the
 * per-component function.
 */
package com.renretix.cart_x.view.screens.last_aisle.composables

import models.SearchComponent

class ItemContentTypeLambda(
    private val contentType: Function1<SearchComponent, Any?>,
    private val items: List<SearchComponent>,
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        return contentType.invoke(items.get(it))
    }
}
