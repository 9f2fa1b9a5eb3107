/*
 * Key function that returns null for every item, so no item gets a key.
 */
package com.renretix.fenix_bdui.v2.components.foodcarousel

internal object FoodCarouselItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
