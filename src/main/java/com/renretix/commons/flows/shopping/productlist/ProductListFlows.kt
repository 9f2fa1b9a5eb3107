/*
 * Contract that opens a product list either by numeric id or, through a deprecated overload, by a
 * full ProductListData, each tagged with an origin.
 */
package com.renretix.commons.flows.shopping.productlist

import android.content.Context
import com.renretix.models.productlist.ProductListData

interface ProductListFlows {
    fun startProductList(context: Context, id: Long, origin: String)

    /**
     * temporal support MVP
     */
    @Deprecated("temporal support MVP")
    fun startProductList(context: Context, data: ProductListData, origin: String)
}
