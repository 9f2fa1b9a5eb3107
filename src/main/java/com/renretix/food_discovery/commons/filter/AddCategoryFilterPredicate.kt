/*
 * Predicate that accepts a filter only when its type equals "FOOD_CATEGORIES".
 */
package com.renretix.food_discovery.commons.filter

import com.renretix.utils.filterlist.Filter

internal object AddCategoryFilterPredicate : (Filter) -> Boolean {
    override fun invoke(filter: Filter): Boolean {
        return filter.type == "FOOD_CATEGORIES"
    }
}
