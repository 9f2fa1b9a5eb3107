/*
 * Predicate with the same test as AddCategoryFilterPredicate: true only for filter type
 * "FOOD_CATEGORIES".
 */
package com.renretix.food_discovery.commons.filter

import com.renretix.utils.filterlist.Filter

internal object ClearCategoryFilterPredicate : (Filter) -> Boolean {
    override fun invoke(filter: Filter): Boolean {
        return filter.type == "FOOD_CATEGORIES"
    }
}
