/*
 * Stock data for a product: a stock count with item quantity, or a no-data marker.
 */
package com.renretix.productdetail.businesslogic.viewmodel

sealed class ProductStockInfo {
    data class StockInfo(
        val stock: Int,
        val itemQuantity: Int
    ) : ProductStockInfo()

    object NoStockInfoAvailable : ProductStockInfo()
}
