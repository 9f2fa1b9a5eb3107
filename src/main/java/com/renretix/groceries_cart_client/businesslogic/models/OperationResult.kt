/*
 * Two-state outcome of an operation: either success or error.
 */
package com.renretix.groceries_cart_client.businesslogic.models

enum class OperationResult {
    SUCCESS, ERROR
}
