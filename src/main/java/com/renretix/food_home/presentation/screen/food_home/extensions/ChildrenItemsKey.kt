/*
 * Adapts a per-item key function to the index-based form using items[index].
 */
package com.renretix.food_home.presentation.screen.food_home.extensions

public class ChildrenItemsKey(
    private val key: (item: Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
