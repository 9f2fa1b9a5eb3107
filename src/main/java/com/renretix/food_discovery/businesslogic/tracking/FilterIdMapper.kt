/*
 * Maps a filter option to its id as a function object, so it can be passed directly as a
 * joinToString transform.
 */
package com.renretix.food_discovery.businesslogic.tracking

import com.renretix.food_discovery.businesslogic.entities.FilterOption

internal object FilterIdMapper : (FilterOption) -> CharSequence {
    override fun invoke(option: FilterOption): CharSequence {
        return option.id
    }
}
