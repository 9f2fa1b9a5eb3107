/*
 * Adapts the callback-based CartManager to the suspending CartRepository interface, mostly by
 * wrapping each manager query in suspendCoroutine and resuming from inside the manager's callback.
 * Cost, item and state results are built from the manager's cart and cost info, plus the currency
 * from LocationDataRepository, the joker discount from Session and the campaign data cached in
 * CheckoutStateRepository.cartResult. updateCartPaymentMethodInfo is the only code here that
 * writes that cache, so the state and info queries read whatever the latest payment method update
 * stored. Missing cart or cost data falls back to defaults instead of failing.
 */
package com.renretix.cart.service.repository

import androidx.lifecycle.LiveData
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.adapter.MenuProductAdapter
import com.renretix.cart.service.extension.CartExtension
import com.renretix.cart.service.extension.asSharedModel
import com.renretix.cart.service.repository.models.CartCostDescription
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.cart.service.repository.models.ncr.BrandCampaign
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.RestoredSavedCart
import com.renretix.models.cart.data.CartAmount
import com.renretix.models.cart.data.CartDataInformation
import com.renretix.models.cart.data.CartState
import com.renretix.models.cart.data.Product
import com.renretix.models.cart.data.ProductAddInfo
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.GetCartResult
import com.renretix.models.utils.wrappers.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own; every call reads fresh data from the manager or from the injected
 * repositories.
 */
internal class CartRepositoryImpl(
    private val cartManager: CartManager,
    private val locationDataRepository: LocationDataRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val session: Session,
    private val savedCartRepository: SavedCartRepository
) : CartRepository {

    /**
     * Unlike getCartAmount, the built CartCostDescription is not returned but handed to
     * costDescription from inside the manager's cost callback.
     */
    override suspend fun getCartCostsDescriptions(costDescription: (Any) -> Unit) {

        cartManager.getCartCostInfo { costInfo ->
            val currency = locationDataRepository.currency
            // Each numeric field falls back to Double.default() when costInfo is null, so a
            // description is still produced without cost data.
            val subTotal = costInfo?.productSubTotal() ?: Double.default()
            // The joker discount comes from the session, not from the cost info, so it can hold a
            // value even when costInfo is null.
            val plus = session.jokerFlow?.actualDiscount ?: Double.default()
            val shippingAmount = costInfo?.shippingAmount() ?: Double.default()
            val shippingDiscount = costInfo?.plusShippingDiscount ?: Double.default()
            val taxes = costInfo?.taxes ?: Double.default()
            val starsDiscount = costInfo?.stampsDiscount ?: Double.default()
            val voucherDiscount = costInfo?.voucherDiscount ?: Double.default()
            // Amount and name of the BIN discount come from the same optional object; each falls
            // back on its own.
            val discountDescription = costInfo?.BINDiscount?.amount ?: Double.default()
            val discountName = costInfo?.BINDiscount?.name ?: String.empty()
            val cashback = costInfo?.cashBackAmount ?: Double.default()
            // No cash back name is known here; it is always sent as an empty string.
            val cashBackName = String.empty()
            // The total is taken as reported by cartTotal(), not summed here from the parts above.
            val cartTotal = costInfo?.cartTotal() ?: Double.default()

            val descriptionCost = CartCostDescription(
                currency = currency,
                subTotal = subTotal,
                jokerDiscount = plus,
                shippingAmount = shippingAmount,
                plusDiscount = shippingDiscount,
                taxDiscount = taxes,
                stampsDiscount = starsDiscount,
                voucherDiscount = voucherDiscount,
                binDiscount = discountDescription,
                binDiscountName = discountName,
                cashBackAmount = cashback,
                cashBackName = cashBackName,
                total = cartTotal
            )
            costDescription(descriptionCost)
        }
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun cartEvents(): Flow<CartEvent> = cartManager.cartEvents

    override suspend fun getCartAmount(): CartAmount {
        // Resumes with CartAmount(total, subTotal); a null cost info gives Double.default() for
        // both.
        return suspendCoroutine { continuation ->
            cartManager.getCartCostInfo {
                val total = it?.cartTotal() ?: Double.default()
                val subTotal = it?.productSubTotal() ?: Double.default()

                continuation.resume(CartAmount(total, subTotal))
            }
        }
    }

    /**
     * The adapter's cart item is copied with the given guid so that the update targets the
     * existing cart line; success resumes true, and any error resumes false with the throwable
     * dropped.
     */
    override suspend fun updateProduct(guid: String, product: MenuProduct): Boolean {
        return suspendCoroutine { continuation ->
            cartManager.updateItemInCart(
                MenuProductAdapter().transformToCartDataItem(product).copy(productGuid = guid),
                success = {
                    continuation.resume(true)
                },
                error = {
                    continuation.resume(false)
                }
            )
        }
    }

    override suspend fun updateCartNotes(notes: String?, success: (String?) -> Unit, error: (Throwable) -> Unit) {
        // Null notes are turned into a non-null value by toNotNullable before they reach the
        // manager.
        cartManager.updateCartOrderNotes(notes.toNotNullable(), success, error)
    }

    override fun forceOnCartItemsChange() = cartManager.forceOnCartItemsChange()

    override suspend fun isProductInCart(id: Long): Boolean {
        // A null cart resumes with false.
        return suspendCoroutine { continuation ->
            cartManager.getCartProductInfo { cart ->
                cart?.let {
                    // True when any cart line carries this productId, whatever its quantity.
                    continuation.resume(it.cartItemProducts().any { item -> item.productId == id })
                } ?: continuation.resume(false)
            }
        }
    }

    /**
     * Read from checkout state, not asked of the cart manager.
     */
    override fun getCartGuid(): String = checkoutStateRepository.cartGuid

    override suspend fun restoreCart(guid: String): Result<RestoredSavedCart> = savedCartRepository.getSavedCart(guid)

    override suspend fun getCartInfo(): CartDataInformation = internalCartInfo()

    /**
     * Sums quantities over every line of the product, e.g. lines of 2 and 3 give 5; a null cart or
     * item list gives 0.
     */
    override suspend fun getProductQuantity(productId: Long): Int = suspendCoroutine { continuation ->
        cartManager.getCartProductInfo { cart ->
            val result = cart?.cartItemProducts()?.getProductQuantity(productId) ?: 0
            continuation.resume(result)
        }
    }

    override fun updateMissingProductOption(
        missingProductOption: MissingProductOption,
        success: (Any) -> Unit,
        error: (Throwable) -> Unit
    ) = cartManager.updateMissingProductOption(missingProductOption, success, error)

    /**
     * Same as getCartState but also fills the per-product item list.
     */
    override suspend fun getCartStateWithItems(): CartState = suspendCoroutine { continuation ->
        cartManager.getCartInfo { cartInfo, costInfo ->
            val cartTotal = costInfo?.productSubTotal().toNotNullable()
            val cartTotalProductsQuantity = cartInfo?.cartTotalProductQuantity().toNotNullable()
            val currency = locationDataRepository.currency
            // One ProductAddInfo per product id, built by the grouping helper below.
            val items = cartInfo?.cartItemProducts()?.getProductQuantity() ?: emptyList()
            val lastMissingProductOption = cartInfo?.missingProductOption()
            // Discounts come from the cached cartResult, so they reflect the last payment method
            // update, or are empty if none was stored.
            val discount = checkoutStateRepository.cartResult?.brandCampaignInformation?.discountsList ?: emptyList()
            val result = CartState(
                cartTotal,
                cartTotalProductsQuantity,
                currency,
                lastMissingProductOption,
                items,
                discount
            )
            continuation.resume(result)
        }
    }

    override suspend fun getCartState(): CartState =
        suspendCoroutine { continuation ->
            cartManager.getCartInfo { cartInfo, costInfo ->
                val cartTotal = costInfo?.productSubTotal().toNotNullable()
                val cartTotalProductQuantity = cartInfo?.cartTotalProductQuantity().toNotNullable()
                val currency = locationDataRepository.currency
                val lastProductInserted = cartInfo?.missingProductOption()
                val discount = checkoutStateRepository.cartResult?.brandCampaignInformation?.discountsList ?: emptyList()
                // the product list keeps its default value
                val result = CartState(
                    cartTotal,
                    cartTotalProductQuantity,
                    currency,
                    lastProductInserted,
                    discountsKeysAppliedInCart = discount
                )
                continuation.resume(result)
            }
        }

    /**
     * A null cost info or minimumRequired becomes a non-null value through toNotNullable.
     */
    override suspend fun getMinimumAmount(): Double = suspendCoroutine { continuation ->
        cartManager.getCartCostInfo {
            val result = it?.minimumRequired.toNotNullable()
            continuation.resume(result)
        }
    }

    /**
     * Suspends until the manager reports back with the updated cart, or null on an error; results
     * also reach the caller through success and error.
     */
    override suspend fun updateCartPaymentMethodInfo(
        paymentMethod: PaymentMethod?,
        success: (Any) -> Unit,
        error: (Throwable) -> Unit
    ) = suspendCoroutine<GetCartResult?> { continuation ->
        cartManager.updateCartPaymentMethodInfo(
            paymentMethod,
            success = { result ->
                val cartResult =
                    CartExtension.toOldCartResult(result as com.renretix.cart.service.repository.models.GetCartResult)
                checkoutStateRepository.cartResult = cartResult
                success(result)
                continuation.resume(cartResult)
            },
            error = {
                error(it)
                continuation.resume(null)
            }
        )
    }

    override suspend fun hasAnyCartActive(): Boolean {
        // Delegates directly to the manager's started state.
        return cartManager.hasBeenStarted()
    }

    override fun onCartItemsChange(): LiveData<Boolean> = cartManager.onCartHasItems

    /**
     * Add must finish before the quantity is read, so the returned quantity is the total for the
     * product across all cart lines after the add; e.g. 2 already present plus 1 added reports 3.
     */
    override suspend fun addProduct(product: Product): ProductAddInfo {
        val currentProduct = add(product)
        val productAmount = getProductQuantity(product.id)
        return ProductAddInfo(
            id = product.id,
            quantity = productAmount,
            guid = currentProduct.first,
            success = currentProduct.second,
        )
    }

    /**
     * Removal is keyed only by guid. Failures are printed and not reported to the caller.
     */
    override suspend fun deleteItem(guid: String) = cartManager.removeItemFromCart(
        listOf(guid),
        success = {},
        error = {
            it.printStackTrace()
        }
    )

    /**
     * Currency is read once before the manager call; the rest is gathered inside the callback.
     */
    private suspend fun internalCartInfo(): CartDataInformation = suspendCoroutine { continuation ->
        val currency = locationDataRepository.currency
        cartManager.getCartInfo { cartInfo, costInfo ->
            val totalAmount =
                checkoutStateRepository.cartResult?.foodItemsAmount.toNotNullable()
            val cartTotalProducts = cartInfo?.cartTotalProductQuantity().toNotNullable()
            // Without cost info, BrandCampaign.NotChange is used before conversion to the shared
            // model.
            val brandedCampaignType = costInfo?.brandedCampaign ?: BrandCampaign.NotChange

            val cartData = CartDataInformation(
                currencySymbol = currency,
                totalAmount = totalAmount,
                quantityProduct = cartTotalProducts
            ).apply {
                brandedCampaign = brandedCampaignType.asSharedModel()
            }

            continuation.resume(cartData)
        }
    }

    /**
     * Filters by product id and sums quantities; e.g. lines (7, qty 1), (7, qty 2), (9, qty 4)
     * give 3 for id 7 and 0 for an absent id.
     */
    private fun List<CartItemData>?.getProductQuantity(productId: Long): Int {
        return this.orEmpty()
            .filter { it.productId == productId }
            .map { it.productQuantity }
            .sum()
    }

    /**
     * Groups lines by product id; guid and missing option are taken from the first line of each
     * group, and success is always true. E.g. (7, qty 1, guid a) and (7, qty 2, guid b) give one
     * entry: id 7, quantity 3, guid a.
     */
    private fun List<CartItemData>?.getProductQuantity(): List<ProductAddInfo> = this.orEmpty().groupBy { it.productId }.map {
        ProductAddInfo(
            id = it.key,
            quantity = it.value.sumOf { item -> item.productQuantity },
            guid = it.value.firstOrNull()?.productGuid.toNotNullable(),
            success = true,
            missingProductOption = it.value.firstOrNull()?.missingProductOption
        )
    }

    /**
     * On success the guid is taken from the first returned cart item whose product matches
     * product.id, or empty if none matches while success stays true; any error resumes with an
     * empty guid and false.
     */
    private suspend fun add(product: Product): Pair<String, Boolean> = suspendCoroutine { continuation ->
        cartManager.addItemToCart(
            products = product.data,
            onSuccess = { cart ->
                val productGuid = cart.items?.firstOrNull { it.product == product.id }?.guid.orEmpty()
                continuation.resume(Pair(productGuid, true))
            },
            error = { _, _ ->
                continuation.resume(Pair("", false))
            }
        )
    }
}
