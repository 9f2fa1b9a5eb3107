/*
 * Holds in memory the missing-product option chosen for each product, as an append-only list of id
 * and option pairs that only clear empties.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.models.missingproduct.LocalMissingProductRepository
import com.renretix.models.models.shopping.product.MissingProductOption

class LocalMissingProductOptionsRepositoryImp : LocalMissingProductRepository {
    /**
     * No entry is ever removed alone, so the list grows by one on each set call.
     */
    private var selectedProductsOption: MutableList<Pair<Long, MissingProductOption>> = mutableListOf()

    override fun getSelectedProductMissingProductOption(productId: Long): MissingProductOption? {
        // Setting a product twice keeps both pairs, and the last one added wins here.
        return selectedProductsOption.findLast { pair -> pair.first == productId }?.second
    }

    override fun setSelectedProductMissingProductOption(productId: Long, missingProductOption: MissingProductOption) {
        selectedProductsOption.add(Pair(productId, missingProductOption))

    }

    override fun clear() {
        // Swaps in a new empty list, after which lookups return null for every product.
        selectedProductsOption = mutableListOf()
    }

}
