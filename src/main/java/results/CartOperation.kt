package results

import com.renretix.groceries_cart_client.businesslogic.models.OperationResult

/** What an operation on one cart (e.g. a reprice) came to, by the cart's guid. */
class CartOperation(private val cartGuid: String, private val result: OperationResult) {
    fun cartGuid(): String = cartGuid

    fun result(): OperationResult = result
}
