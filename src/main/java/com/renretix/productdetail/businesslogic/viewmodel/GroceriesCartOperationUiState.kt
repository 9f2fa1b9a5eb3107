/*
 * Models the results a groceries cart operation reports to the UI: in progress, success, stock
 * change, unavailability or failure.
 */
package com.renretix.productdetail.businesslogic.viewmodel

sealed class GroceriesCartOperationUiState {
    object InProgress : GroceriesCartOperationUiState()
    data class StockChangedError(val stock: Int, val message: String?) : GroceriesCartOperationUiState()
    data class OperationSuccess(val operation: CartOperation) : GroceriesCartOperationUiState()
    /**
     * Success that also carries the new stock count and an optional message, unlike
     * OperationSuccess, which carries only the operation.
     */
    data class OperationSuccessWithStockChange(val operation: CartOperation,
                                               val stock: Int,
                                               val message: String?) : GroceriesCartOperationUiState()
    data class ProductUnavailable(val message: String?) : GroceriesCartOperationUiState()
    object Failed : GroceriesCartOperationUiState()
}
