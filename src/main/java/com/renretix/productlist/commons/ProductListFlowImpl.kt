/*
 * Opens the product list screen from either a full ProductListData or an id already stored in the
 * repository. The data overload stores the data first, so the activity intent only carries an id
 * and the origin.
 */
package com.renretix.productlist.commons

import android.content.Context
import com.renretix.commons.flows.shopping.productlist.ProductListFlows
import com.renretix.models.productlist.ProductListData
import com.renretix.models.productlist.ProductListDataRepository
import com.renretix.productlist.view.activities.ProductListActivity

class ProductListFlowImpl(
    private val productListDataRepository: ProductListDataRepository
) : ProductListFlows {

    override fun startProductList(context: Context, data: ProductListData, origin: String) {
        // The id returned by add is passed on, so this overload always ends in the id overload
        // below.
        startProductList(context, productListDataRepository.add(data), origin)
    }

    override fun startProductList(context: Context, id: Long, origin: String) {
        context.startActivity(ProductListActivity.createIntent(context, id, origin))
    }
}
