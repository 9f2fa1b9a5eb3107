/*
 * Turns an item-to-key function into a lookup by index over the given item list.
 */
package com.renretix.fenix_bdui.v2.components.foodcarousel

internal class FoodCarouselItemsKey(
    private val key: (item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
