/*
 * Checks a requested quantity of a menu product against a fixed chain of limits: the shop-wide
 * cart total, the product's own maximum, its stock and a fixed counter cap. It then publishes the
 * first limit hit as a Result on eventState. Both public entry points launch a coroutine, reset
 * the shared checked flag and run the checks in the same order. Each check is skipped once checked
 * is set, so only the earliest limit is reported. When none trips, a fallback result is posted
 * instead.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import com.renretix.models.cart.CartRepository
import com.renretix.models.models.shopping.product.MenuProduct
import kotlinx.coroutines.launch

class SkuLimitViewModel(
    private val cartRepository: CartRepository,
    private val getProductQuantity: GetProductQuantity,
    private val findShopById: FindShopById,
) : ViewModel() {
    companion object {
        const val MAX_COUNTER = 99
    }

    /**
     * Shared by every check in one run: reset at the start of each entry point and set by the
     * first check that posts a limit.
     */
    private var checked: Boolean = false
    private val _eventState = MutableLiveData<Result>()
    private var maxAllowed: Int = MAX_COUNTER

    private fun checkMaxPerItem(newQuantity: Int) {
        // Uses >=, so a quantity of exactly 99 already counts as reaching the cap.
        if (!checked && newQuantity >= MAX_COUNTER) {
            _eventState.postValue(Result.MaxPerItemReached(MAX_COUNTER))
            checked = true
        }
    }

    private fun checkProductSKULimit(
        productSku: Int,
        newQuantity: Int,
    ) {
        // A product maximum of 0 means the product has no per-product limit.
        if (!checked && productSku != 0 && newQuantity >= productSku) {
            _eventState.postValue(Result.SKUProductLimit(productSku))
            checked = true
        }
    }

    private suspend fun checkShopSKULimit(
        shopId: Long,
        productId: Long,
        quantity: Int,
    ) {
        // The shop limit is checked in its own coroutine; the caller waits for it to finish.
        viewModelScope.launch {
            if (checked) return@launch
            findShopById(shopId)?.let { shop ->
                val maxShopQuantity = shop.maxProductQuantity
                // A shop maximum of zero or less skips the shop check, and a null from
                // findShopById skips it too.
                if (maxShopQuantity <= 0) return@launch
                val cartQuantity = cartRepository.getCartState()?.itemQuantity ?: 0
                val productQuantity = cartRepository.getProductQuantity(productId) ?: 0
                // Replaces this product's current cart count with the requested quantity; e.g.
                // cart 10, this product 3, quantity 5, shop max 12 gives 10 - 3 + 5 = 12 >= 12,
                // posting SKUShopLimit(12 - 10 + 3 = 5).
                if (cartQuantity - productQuantity + quantity >= maxShopQuantity) {
                    _eventState.postValue(
                        Result.SKUShopLimit(maxShopQuantity - cartQuantity + productQuantity),
                    )
                    checked = true
                }
            }
        }.join()
    }

    private suspend fun checkStockLimit(
        productId: Long,
        newQuantity: Int,
    ) {
        val stock = getProductQuantity(productId).stock
        // Null or zero stock means no stock limit is applied.
        if (!checked && (stock != null && stock != 0) && newQuantity >= stock) {
            _eventState.postValue(Result.StockReached(stock))
            checked = true
        }
    }

    private suspend fun setMaxStockLimit(
        productId: Long,
        newQuantity: Int,
    ) {
        val stock = getProductQuantity(productId).stock
        if (!checked && stock != null) {
            _eventState.postValue(Result.RefreshMax(stock))
        }
    }

    /**
     * Tests the shop, product and stock limits against newQuantity - 1 but the counter cap against
     * newQuantity; e.g. product max 5 and newQuantity 6 gives 5 >= 5, posting SKUProductLimit(5).
     * Posts AllowTransaction when nothing trips.
     */
    fun checkBeforeStart(
        product: MenuProduct?,
        newQuantity: Int,
        shopId: Long,
    ) {
        viewModelScope.launch {
            product ?: return@launch
            checked = false
            val productId = product.id.toLong()
            // The shop check runs in its own coroutine and is awaited, so the later checks see its
            // flag.
            checkShopSKULimit(shopId, productId, newQuantity - 1)
            checkProductSKULimit(product.maxQuantity, newQuantity - 1)
            checkStockLimit(productId, newQuantity - 1)
            checkMaxPerItem(newQuantity)
            if (!checked) {
                _eventState.postValue(Result.AllowTransaction())
            }
        }
    }

    /**
     * Same order as checkBeforeStart but every check uses newQuantity unchanged; posts RefreshMax
     * with the default cap when no limit trips.
     */
    fun checkSkuLimit(
        product: MenuProduct?,
        newQuantity: Int,
        shopId: Long,
    ) {
        viewModelScope.launch {
            product ?: return@launch
            checked = false
            val productId = product.id.toLong()
            checkShopSKULimit(shopId, productId, newQuantity)
            checkProductSKULimit(product.maxQuantity, newQuantity)
            checkStockLimit(product.id.toLong(), newQuantity)
            checkMaxPerItem(newQuantity)
            if (!checked) {
                _eventState.postValue(Result.RefreshMax())
            }
        }
    }

    /**
     * Each variant carries a max: the limit that was hit, or MAX_COUNTER by default.
     */
    sealed class Result {
        data class MaxPerItemReached(val max: Int) : Result()

        data class SKUShopLimit(val max: Int) : Result()

        data class SKUProductLimit(val max: Int) : Result()

        data class AllowTransaction(val max: Int = MAX_COUNTER) : Result()

        data class RefreshMax(val max: Int = MAX_COUNTER) : Result()

        data class StockReached(val max: Int = MAX_COUNTER) : Result()
    }

    /**
     * Read-only view of the results posted with postValue.
     */
    val eventState: LiveData<Result>
        get() = _eventState
}
