/*
 * Handles a one-tap add of a product from a list and reports each outcome as a
 * OneClickTransaction. A tap checks, in order, that the shop exists and is open or takes
 * pre-orders, the product's quantity limit, and whether the product has options. Products with
 * options request navigation and have their ids stored until updateCurrentProduct reads their cart
 * quantities. Other products are added directly, and their results wait until resumeTransactions
 * drains them. updateCartState compares the cart with the snapshot from saveCartState, and reports
 * no products if no snapshot was taken.
 */
package com.renretix.detail.businesslogic.manager

import androidx.collection.LongSparseArray
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.extensions.asDomainModel
import com.renretix.detail.businesslogic.extensions.isClosedWithoutPreOrder
import com.renretix.detail.businesslogic.manager.interfaces.OneClickManager
import com.renretix.detail.businesslogic.usecases.AddProductUseCase
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.businesslogic.usecases.GetAllProductOptionsUseCase
import com.renretix.detail.businesslogic.usecases.GetCartStateUseCase
import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import com.renretix.detail.entities.domain.OneClickTransaction
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.models.cart.data.CartState

internal class OneClickManagerImpl(
    private val getProductOptionsUseCases: GetAllProductOptionsUseCase,
    private val addProductUseCases: AddProductUseCase,
    private val getCartStateUseCase: GetCartStateUseCase,
    private val findShopById: FindShopById,
    private val getProductQuantity: GetProductQuantity,
): OneClickManager {

    /**
     * Cart snapshot whose products decide which ids updateCartState reports.
     */
    private var savedCartState: CartState? = null
    /**
     * Results of direct adds keyed by product id, so a later add of the same product replaces the
     * earlier one until resumeTransactions clears them.
     */
    private val pendingNotify = LongSparseArray<OneClickTransaction.Complete>()
    /**
     * True from the first navigation request until the next updateCurrentProduct call.
     */
    private var navigate = false
    private val productIds = mutableListOf<Long>()

    override suspend fun executeOneClickToAdd(product: ProductListUiModel): OneClickTransaction = findShopById.invoke(product.shopId)
        ?.let {
            if (it.isClosedWithoutPreOrder()) {
                // A missing shop gives the plain Error below, while a closed shop without
                // pre-orders is flagged with its business type.
                OneClickTransaction.Error(productId = product.id, shopClosedWithoutPreOrder = true, businessType = it.businessTypeId.orEmpty())
            } else internalOnClickToAdd(product)
        } ?: OneClickTransaction.Error(productId = product.id)

    private suspend fun internalOnClickToAdd(product: ProductListUiModel): OneClickTransaction {
        val maxQuantity = product.menuProduct.maxQuantity
        // A maxQuantity of zero or less means no limit; with maxQuantity 3 and a quantity of 3
        // already taken, the tap is refused.
        if (maxQuantity > 0) {
            val quantity = getProductQuantity.invoke(product.id).quantity
            if (quantity >= maxQuantity) return OneClickTransaction.LimitExceeded(product.id)
        }
        val productOptions = getProductOptionsUseCases.invoke(product.id, product.shopId)
        // Any count other than zero, including a null result, requires navigation.
        return if (productOptions?.count != 0) {
            // Only the first request in a navigation cycle is marked first and records its id: two
            // taps before updateCurrentProduct give true, then false, and store only the first id.
            val firstRequest = navigate.not()
            if (navigate.not()) {
                navigate = true
                setCurrentProductId(product.id)
            }
            OneClickTransaction.NavigateRequired(product.menuProduct, product.clickLocation.data, firstRequest)
        } else {
            val domain = product.asDomainModel()
            val result = addProductUseCases.invoke(domain)
            if (result.success) OneClickTransaction.Complete(result.productId, result.quantity).also { setPending(it) }
            else OneClickTransaction.Error(productId = product.id)
        }
    }

    //Set operations

    override suspend fun saveCartState() {
        savedCartState = getCartStateUseCase.invoke(true)
    }

    internal fun setPending(complete: OneClickTransaction.Complete) {
        pendingNotify.put(complete.productId, complete)
    }

    override fun setCurrentProductId(id: Long) {
        productIds.add(id)
    }

    //Remove operations

    override fun removePending(id: Long) {
        pendingNotify.remove(id)
    }

    //Transactions

    override suspend fun updateCurrentProduct(): OneClickTransaction {
        // Resetting here lets the next tap on a product with options count as a first request
        // again.
        navigate = false
        return if (productIds.isEmpty()) OneClickTransaction.None else fetchProductsQuantity()
    }

    override suspend fun updateCartState(): OneClickTransaction {
        val state = getCartStateUseCase.invoke(true)
        val savedProducts = savedCartState?.products.orEmpty()
        val statedProducts = state?.products.orEmpty()
        // Only products in the saved snapshot are reported, each paired with the quantity of the
        // product with the same id in the current cart.
        val products = savedProducts.map {  product ->
            Pair(product.id, statedProducts.firstOrNull{ it.id == product.id }?.quantity.toNotNullable())
        }
        return OneClickTransaction.UpdateCart(state?.total.toNotNullable(), state?.itemQuantity.toNotNullable(), state?.currency.orEmpty(), products)
    }

    override fun resumeTransactions(): OneClickTransaction =
        if (pendingNotify.size() > 0) {
            // Each pending entry yields its product id and total, and clearing afterwards keeps
            // the same results from being delivered twice.
            val list = mutableListOf<Pair<Long, Int>>()
            for (index in 0 until pendingNotify.size()) {
                val complete = pendingNotify.valueAt(index)
                list.add(Pair(complete.productId, complete.total))
            }
            pendingNotify.clear()
            OneClickTransaction.UpdateItems(list)
        } else OneClickTransaction.None

    private suspend fun fetchProductsQuantity(): OneClickTransaction {
        val ids = productIds.toList()
        // Cart products with unrecorded ids are dropped, and recorded ids absent from the cart
        // produce no entry.
        val filtered = getCartStateUseCase.invoke(true)?.products.orEmpty().filter { ids.contains(it.id) }
        val products = filtered.map { Pair(it.id, it.quantity) }
        // Only the ids read before the fetch are removed after it, so ids collected over one
        // navigation cycle are reported together once.
        productIds.subList(0, ids.size).clear()
        return OneClickTransaction.UpdateItems(products)
    }
}
