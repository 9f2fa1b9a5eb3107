/*
 * A two-state outcome: the operation either succeeded or failed.
 */
package com.renretix.pharma_product_detail.businesslogic.entities

enum class OperationResult {
    SUCCESS,
    FAILED
}
