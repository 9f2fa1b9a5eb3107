/*
 * Turns a per-item content-type function into an index-based one by looking up items[index] first.
 */
package com.renretix.food_home.presentation.screen.food_home.view.extensions

class ChildrenItemsContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }

}
