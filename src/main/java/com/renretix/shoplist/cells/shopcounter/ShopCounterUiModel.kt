/*
 * Holds a counter label as text or a string resource, plus a count; toString gives "3 shops" for
 * title "Shops", count 3.
 */
package com.renretix.shoplist.cells.shopcounter

import androidx.annotation.StringRes
import com.renretix.models.extensions.empty
import java.util.Locale

data class ShopCounterUiModel(
    val title: String = String.empty(),
    @StringRes val titleResource: Int = 0,
    val count: Int = 0,
) {
    override fun toString(): String {
        return "$count ${title.lowercase(Locale.getDefault())}"
    }
}
