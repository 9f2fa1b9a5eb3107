/*
 * Reads listState.i().f() on each call and returns the index of what e_2.x0 yields, or null when
 * that is null.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlin.collections.e_2

internal class ProductConfigurationScreenKtProductConfigurationScreen17_1_1(
    private val listState: LazyListState
) : Function0<Int?> {

    override fun invoke(): Int? {
        return e_2.x0(listState.i().f())?.index
    }
}
