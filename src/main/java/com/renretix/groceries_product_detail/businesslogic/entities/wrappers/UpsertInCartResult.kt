/*
 * Represents a result as one of three cases, so a when expression over it can be exhaustive
 * without an else branch.
 */
package com.renretix.groceries_product_detail.businesslogic.entities.wrappers

import com.renretix.groceries_product_detail.businesslogic.entities.Message
import com.renretix.groceries_product_detail.businesslogic.entities.ProductDynamicBaseInformation
import com.renretix.groceries_product_detail.businesslogic.tracking.BackendGeneratedTracking

sealed class UpsertInCartResult {
    data class OperationSuccess(val trackingGenerated: List<BackendGeneratedTracking> = emptyList()) : UpsertInCartResult()
    /**
     * Only message must be passed, and it may be null; the other two properties default to null
     * and an empty list.
     */
    data class OperationFailed(
        val message: Message?,
        val dynamicBaseInformation: ProductDynamicBaseInformation? = null,
        val trackingGenerated: List<BackendGeneratedTracking> = emptyList(),
    ) : UpsertInCartResult()
    object ServiceError : UpsertInCartResult()
}
