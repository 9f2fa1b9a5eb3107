package com.renretix.groceries_cart_client.businesslogic.models

/**
 * The outcome of repricing one cart: its guid, whether the reprice succeeded and the server's
 * error when it did not.
 */
data class CartRepriceResult(
    val cartGuid: String,
    val operationResult: OperationResult,
    val error: String?
)
