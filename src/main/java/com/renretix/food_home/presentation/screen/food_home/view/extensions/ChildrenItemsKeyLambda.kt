/*
 * Turns a per-item key function into an index-based one by looking up items[index] first.
 */
package com.renretix.food_home.presentation.screen.food_home.view.extensions

class ChildrenItemsKeyLambda(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }

}
