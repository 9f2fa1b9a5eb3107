/*
 * Maps a list index to a key by applying the per-component key function to the component at that
 * index.
 */
package com.renretix.cart_x.view.screens.last_aisle.composables

import models.SearchComponent

class ItemKeyLambda(
    private val key: Function1<SearchComponent, Any>,
    private val items: List<SearchComponent>,
) : Function1<Int, Any> {

    override fun invoke(it: Int): Any {
        return key.invoke(items.get(it))
    }
}
