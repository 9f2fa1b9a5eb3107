/*
 * Turns an item-to-content-type function into a lookup by index over the list, and an index
 * outside the list throws.
 */
package com.renretix.fenix_bdui.v2.components.foodcarousel

internal class FoodCarouselItemsContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any?  = contentType(items[index])
}
