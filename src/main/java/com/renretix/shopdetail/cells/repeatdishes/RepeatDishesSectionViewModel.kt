/*
 * Exposes a RepeatDishesSection's id, name, product count and product view models, each recomputed
 * from the section on every read.
 */
package com.renretix.shopdetail.cells.repeatdishes

import com.renretix.shopdetail.RepeatDishesSection

class RepeatDishesSectionViewModel(private val section: RepeatDishesSection) {

    val id: Long
        get() = section.id

    val productsTrackingIds: String
        get() = section.products.map { it.id }.joinToString()

    val sectionName: String
        get() = section.name

    val dishesCount: Int
        get() = section.products.size

    /**
     * Capped at 20 items, while dishesCount still counts every product.
     */
    val dishes: List<RepeatDishesProductViewModel>
        get() = section.products
            .map { RepeatDishesProductViewModel(it) }
            .take(20)

}
