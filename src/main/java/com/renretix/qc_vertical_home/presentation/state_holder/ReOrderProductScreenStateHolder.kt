package com.renretix.qc_vertical_home.presentation.state_holder

import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.domain.model.AddProductResult
import com.renretix.qc_inshop_shared_components.product_card.stateholder.InShopProductCardStateHolder
import com.renretix.qc_inshop_shared_components.utils.getQuantity
import com.renretix.qc_inshop_shared_components.utils.getStringValue
import com.renretix.qc_vertical_home.domain.usecases.content.reorder.ReorderProduct
import com.renretix.qc_vertical_home.domain.usecases.content.reorder.ReorderResult
import com.renretix.services.usermanager.GetOrderByIDInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext

/**
 * The reorder sheet's products: the past order [orderId]'s products with the quantities the user keeps (changed or
 * taken out on the sheet), put in the shop [vendorId]'s cart when the user goes on to the checkout.
 */
class ReOrderProductScreenStateHolder(
    private val vendorId: Long,
    private val orderId: Long,
    private val productCardScreenStateHolder: InShopProductCardStateHolder,
    private val getOrderById: GetOrderByIDInterface,
    private val cartFacade: CartFacade,
) {
    private val products = MutableStateFlow<List<ReorderProduct>>(emptyList())

    /** Loads the order's products (the app's repeatable order); a failed call or an order without products fails. */
    suspend fun load(): ReorderResult {
        val order = runCatching {
            withContext(Dispatchers.IO) { getOrderById.getRepeatableOrderById(orderId).blockingFirst() }
        }.getOrNull()?.orders
        val loaded = order?.details.orEmpty().mapNotNull { detail ->
            detail.product?.let { ReorderProduct(it.id, it.name, detail.quantity) }
        }
        if (loaded.isEmpty()) return ReorderResult.Failure
        products.value = loaded
        return ReorderResult.Success(loaded)
    }

    /** Keeps the product cards' cart and adult-user states up to date while the sheet lives. */
    suspend fun setup() {
        productCardScreenStateHolder.collect()
    }

    /** Reads the shop's cart again, so the cards and the cart's followers show what it holds now. */
    suspend fun refresh() {
        cartFacade.getCart(vendorId)
    }

    /** None: the sheet's quantities change at once, and the view model flags the checkout's adding itself. */
    fun quantityChangeEvents(): Flow<Boolean> = emptyFlow()

    /** A product's quantity changed on the sheet ("productId", "amount"); zero takes it out. */
    suspend fun onQuantityChange(productInfo: Map<String, Any>) {
        val productId = getStringValue(PRODUCT_ID, productInfo)?.toLongOrNull() ?: return
        val quantity = productInfo.getQuantity()?.toInt() ?: return
        products.value = products.value.mapNotNull { product ->
            if (product.productId != productId) product else product.copy(quantity = quantity).takeIf { quantity > 0 }
        }
    }

    /** Takes the product ("productId") out of the order to repeat; gives its component's id ("slug"). */
    suspend fun onRemoveProduct(productInfo: Map<String, Any>): String {
        val productId = getStringValue(PRODUCT_ID, productInfo)?.toLongOrNull()
        products.value = products.value.filterNot { it.productId == productId }
        return getStringValue(SLUG, productInfo) ?: "$PRODUCT_PREFIX$productId"
    }

    fun navigateToAgeValidation() {
        productCardScreenStateHolder.navigateToAgeValidation()
    }

    /**
     * Puts the order's products, at the quantities kept, in the shop's cart; gives the shop whose cart the checkout
     * opens, or null when there is nothing to add or the cart refused a product.
     */
    suspend fun getCheckoutId(): Long? {
        val toAdd = products.value.filter { it.quantity > 0 }
        if (toAdd.isEmpty()) return null
        val added = toAdd.all { product ->
            cartFacade.addProduct(vendorId, product.productId, product.quantity.toFloat(), null, null, false) is AddProductResult.AddProductSuccess
        }
        return vendorId.takeIf { added }
    }

    /** The sheet closed: the products kept are let go. */
    fun dismiss() {
        products.value = emptyList()
    }

    private companion object {
        const val PRODUCT_ID = "productId"
        const val SLUG = "slug"
        const val PRODUCT_PREFIX = "product_"
    }
}

/** Makes the reorder sheet's products holder for an order of a shop; the shop's [businessType] changes nothing in it. */
class ReOrderProductScreenStateHolderFactory(
    private val getOrderById: GetOrderByIDInterface,
    private val cartFacade: CartFacade,
) {
    fun create(
        vendorId: Long,
        orderId: Long,
        productCardScreenStateHolder: InShopProductCardStateHolder,
        businessType: String?,
    ): ReOrderProductScreenStateHolder =
        ReOrderProductScreenStateHolder(vendorId, orderId, productCardScreenStateHolder, getOrderById, cartFacade)
}
