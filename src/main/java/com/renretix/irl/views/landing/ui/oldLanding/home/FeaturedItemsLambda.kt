/*
 * Gives the content type for a list index by applying contentType to the item at that index. An
 * index outside the list throws.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

internal class FeaturedItemsLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
