/*
 * Keeps an in-memory list of products with amounts, one entry per product id, and publishes a
 * fresh total after each change. updateProduct and deleteProdcut edit the list, then
 * updateTotalPriceWithAmount launches a main-dispatcher task that sums the whole list and emits
 * the result to a shared flow.
 */
package com.renretix.food_cross_selling.businesslogic.managers

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.food_commons.businesslogic.entities.CrossSellingTotal
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct
import com.renretix.models.models.shopping.product.MenuProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PCCrossSellingManagerImpl @Inject constructor(): PCCrossSellingManager {

    private val productList: MutableList<CrossSellingProduct> = mutableListOf()
    /**
     * With no replay, collectors only see totals emitted after they start.
     */
    private var _totalPriceWithAmount = MutableSharedFlow<CrossSellingTotal>()

    private fun getProduct(id: Long) = productList.firstOrNull { it.product.id == id }

    // Emits the summed price and item count of all cross-selling products on the main dispatcher
    private fun updateTotalPriceWithAmount(){
        launchTask(dispatcherType = DispatcherType.MAIN) {
            // Entries at price 3 times 2 and price 5 times 1 give total 11 and count 3.
            _totalPriceWithAmount.emit(
                CrossSellingTotal(
                    productList.sumOf { it.product.price * it.amount },
                    productList.sumOf { it.amount }
                )
            )
        }
    }

    override fun deleteProdcut(product: MenuProduct) {
        val id = product.id
        val pItem = getProduct(id)
        // An id not in the list changes nothing and emits no total.
        if(pItem != null) {
            productList.remove(pItem)
            updateTotalPriceWithAmount()
        }
    }

    override fun getProducts(): List<CrossSellingProduct> = productList.toList()

    override fun getTotalPriceWithAmount(): Flow<CrossSellingTotal> {
        return _totalPriceWithAmount
    }

    override fun updateProduct(product: MenuProduct, newAmount: Int) {
        val id = product.id
        val pItem = getProduct(id)
        if( pItem != null){
            // The entry is changed in place, so objects already returned by getProducts also show
            // the new amount.
            pItem.amount = newAmount
        }else{
            productList.add(CrossSellingProduct(product, newAmount))
        }
        updateTotalPriceWithAmount()
    }
}
