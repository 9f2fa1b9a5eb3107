/*
 * Draws one list entry by looking up the component at the given index and passing it to
 * SearchComponentItem.Content.
 */
package com.renretix.cart_x.view.screens.last_aisle.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import components.SearchComponentItem

import models.SearchComponent

class LazyItemContentLambda(
    private val items: List<SearchComponent>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var i = changed
        // Bits unset by the caller are filled from the composer. For example, changed 0 with the
        // same scope and a new index gives i = 2 | 32 = 34, and 34 and 147 is 2, which is not 146.
        if (changed and 6 == 0) {
            i = changed or if (composer.changed(itemScope)) 4 else 2
        }
        if (changed and 48 == 0) {
            i = i or if (composer.changed(index)) 32 else 16
        }
        if (composer.r(i and 1, i and 147 != 146)) {
            // An index outside the list throws here.
            val component =  this.items.get(index)
            composer.N(642887962)
            SearchComponentItem.Content(component, null, composer, 0, 1)
            composer.G()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
