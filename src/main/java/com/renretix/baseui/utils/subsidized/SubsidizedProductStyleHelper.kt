/*
 * Declares how subsidized prices are styled into a pair of TextViews. setSubsidizedStyle works
 * from a SubsidizedProductUiModel and reports whether it styled anything, while two deprecated
 * methods take menu products or receipt items plus a currency.
 */
package com.renretix.baseui.utils.subsidized

import android.widget.TextView
import com.renretix.models.models.orderstatus.ItemReceipt
import com.renretix.models.models.shopping.product.MenuProduct

interface SubsidizedProductStyleHelper {
    fun setSubsidizedStyle(product: SubsidizedProductUiModel, subsidizedPriceView: TextView, originalPriceView: TextView): Boolean

    @Deprecated(message = "old implementation")
    fun setSubsidizedProductView(product: MenuProduct?, subsidizedPriceView: TextView, originalPrice: TextView, currency: String?)

    @Deprecated(message = "old implementation")
    fun setSubsidizedProductReceiptView(product: ItemReceipt, subsidizedPriceView: TextView, originalPrice: TextView, currency: String?)
}
