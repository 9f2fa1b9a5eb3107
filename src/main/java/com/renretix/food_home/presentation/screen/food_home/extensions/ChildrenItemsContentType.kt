/*
 * Adapts a per-item content-type function to the index-based form by looking up items[index].
 */
package com.renretix.food_home.presentation.screen.food_home.extensions

public class ChildrenItemsContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
