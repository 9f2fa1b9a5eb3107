package com.renretix.qc_vertical_home.domain.usecases.content.reorder

/** A product of the order to repeat: its id, name and the quantity ordered. */
data class ReorderProduct(val productId: Long, val name: String?, val quantity: Int)

/** The order to repeat, loaded: its products; or it could not be loaded. */
sealed class ReorderResult {
    data class Success(val products: List<ReorderProduct>) : ReorderResult()
    object Failure : ReorderResult()
}
