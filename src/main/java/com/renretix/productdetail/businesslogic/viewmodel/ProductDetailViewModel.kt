/*
 * Drives a product detail screen: it loads a menu product, loads or removes an existing cart item,
 * and adds or updates groceries cart items while reporting stock problems. Each public action
 * starts a coroutine that calls one use case and posts the outcome to a LiveData stream the UI
 * observes. Add and update both go through handleResult, which turns a CartOperationResult into a
 * GroceriesCartOperationUiState. For stock errors it also sends two tracking events, but only once
 * the caller has assigned selectedShop.
 */
package com.renretix.productdetail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.tracking.data.RealStockOrigin
import com.renretix.food_commons.utils.toOldMenuProduct
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult.NoStockError
import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult.NotEnoughStockError
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.productdetail.businesslogic.usecase.GetCartItem
import com.renretix.productdetail.businesslogic.usecase.GetCustomerNotesUseCase
import com.renretix.productdetail.businesslogic.usecase.GetMenuProductUseCase
import com.renretix.productdetail.businesslogic.usecase.GroceriesAddProduct
import com.renretix.productdetail.businesslogic.usecase.GroceriesUpdateProduct
import com.renretix.productdetail.businesslogic.usecase.RemoveProduct
import com.renretix.productdetail.businesslogic.usecase.TrackRealStockShown
import com.renretix.productdetail.businesslogic.usecase.TrackRealStockToast
import com.renretix.productdetail.businesslogic.usecase.TrackRemoveProduct
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlinx.coroutines.launch

// TODO - This VM should be moved to product detail module once the Cart Service dependencies were solved
@Deprecated("Move to product detail module once the Cart Service dependencies were solved")
internal class ProductDetailViewModel(
    private val getCartItem: GetCartItem,
    private val removeProduct: RemoveProduct,
    private val groceriesAddProduct: GroceriesAddProduct,
    private val groceriesUpdateProduct: GroceriesUpdateProduct,
    private val trackRemoveProduct: TrackRemoveProduct,
    private val trackRealStockShown: TrackRealStockShown,
    private val trackRealStockToast: TrackRealStockToast,
    private val getMenuProduct: GetMenuProductUseCase,
    private val getCustomerNotes: GetCustomerNotesUseCase,
    private val fwfExecutor: FwfExecutor,
) : ViewModel() {

    /**
     * Receives the item found by guid, or null when the lookup throws (see onError), so observers
     * must handle a missing item.
     */
    private val _cartItemToEdit = MutableLiveData<CartItemData>()
    val cartItemToEdit: LiveData<CartItemData> = _cartItemToEdit

    private var groceriesCartEnable: Boolean = false

    private val _productConfigurationDeleteEnable = MutableLiveData<Boolean>()
    val productConfigurationDeleteEnable: LiveData<Boolean> = _productConfigurationDeleteEnable

    /**
     * Removal moves from InProgress to Finished or Failed; a null item skips straight to Finished.
     */
    private val _productDeletionState = MutableLiveData<OperationUiState>()
    val productDeletionState: LiveData<OperationUiState> = _productDeletionState

    /**
     * Shared by add and update: InProgress is posted first, then exactly one result state from
     * handleResult.
     */
    private val _groceriesCartProductOperationState = MutableLiveData<GroceriesCartOperationUiState>()
    val groceriesCartProductOperationState: LiveData<GroceriesCartOperationUiState> = _groceriesCartProductOperationState

    /**
     * Only posted when the cart item exists and carries a stock value; otherwise observers get
     * nothing.
     */
    private val _groceriesProductStockInfo = MutableLiveData<ProductStockInfo>()
    val groceriesProductStockInfo: LiveData<ProductStockInfo> = _groceriesProductStockInfo

    /**
     * When this is null, stock errors still reach the UI but no tracking event is sent.
     */
    var selectedShop: Shop? = null

    private val _menuProductResult = MutableLiveData<MenuProductResult>()
    val menuProductResult: LiveData<MenuProductResult> = _menuProductResult

    private val _foodWebViewEnable = MutableLiveData<Boolean>()
    val foodWebViewEnable: LiveData<Boolean> = _foodWebViewEnable

    /**
     * Holds whatever getCustomerNotes returns for the shop given to initCustomerNotes.
     */
    private val _hideNotes = MutableLiveData<Boolean>()
    val hideNotes: LiveData<Boolean> = _hideNotes

    fun onPxGroceriesCartFwfResponse(isEnable: Boolean) {
        groceriesCartEnable = isEnable
    }

    fun onPxProductConfigurationDeleteFwfResponse(isEnable: Boolean) {
        _productConfigurationDeleteEnable.postValue(isEnable)
    }

    fun initCustomerNotes(shopId: Long) {
        launchTaskViewModel {
            _hideNotes.postValue(getCustomerNotes.invoke(shopId))
        }
    }

    fun initializeWithCartItemGuid(cartItemGuid: String) {
        launchTaskViewModel(onError = this::onError) {
            _cartItemToEdit.postValue(getCartItem(cartItemGuid))
        }
    }

    /**
     * A null guid returns without launching anything. Otherwise stock is converted with toInt and
     * paired with the quantity already in the cart.
     */
    fun fetchItemStockQuantityData(guid: String?) {
        if (guid == null) return

        launchTaskViewModel {
            getCartItem(guid)?.let { cartItem ->
                cartItem.stock?.let { stockQuantity ->
                    _groceriesProductStockInfo.postValue(ProductStockInfo.StockInfo(stockQuantity.toInt(), cartItem.productQuantity))
                }
            }
        }
    }

    /**
     * Only ApiResult.Success yields a product, converted with toOldMenuProduct; every other
     * result, of any kind, becomes MenuProductResult.Failed.
     */
    fun fetchProduct(id: Long, productId: String, isGroceries: Boolean, isFood: Boolean) {
        viewModelScope.launch {
            when (val menuProductResponse =
                getMenuProduct.invoke(id, productId, isGroceries, isFood)) {
                is ApiResult.Success -> _menuProductResult.postValue(MenuProductResult.Success(
                    menuProductResponse.value.toOldMenuProduct()))
                else -> _menuProductResult.postValue(MenuProductResult.Failed)
            }
        }
    }

    /**
     * The callback assigns value directly instead of posting it, and LiveData only allows that on
     * the main thread.
     */
    fun isFoodWebViewEnabled() {
        fwfExecutor.getFeature("and-food-ox-shopdetail-mix_mode"){
            _foodWebViewEnable.value = it.isEnabled
        }
    }

    /**
     * The tracking event carries the remaining stock reported by the error, paired with the
     * product id. A shop with no business type is tracked with an empty string.
     */
    private fun onNotEnoughStock(result: NotEnoughStockError, productId: Long) {
        selectedShop?.let { shop ->
            val quantity: Int = result.stockQuantity
            trackRealStockShown.invoke(
                shop.id.toLong(),
                Pair(productId, quantity),
                RealStockOrigin.PRODUCT_CONFIGURATION
            )
            trackRealStockToast.invoke(
                shop.id.toLong(),
                shop.businessType?.value ?: ""
            )
        }
        // Runs whether or not a shop is selected, so the UI always learns the new stock quantity
        // and message.
        _groceriesCartProductOperationState.postValue(
            GroceriesCartOperationUiState.StockChangedError(
                result.stockQuantity,
                result.message
            )
        )
    }

    /**
     * Same flow as onNotEnoughStock, but the tracked quantity is fixed at NO_STOCK_QUANTITY
     * because the product has no stock left.
     */
    private fun onProductUnavailable(result: NoStockError, productId: Long) {
        selectedShop?.let { shop ->
            val quantity: Int = NO_STOCK_QUANTITY
            trackRealStockShown.invoke(
                shop.id.toLong(),
                Pair(productId, quantity),
                RealStockOrigin.PRODUCT_CONFIGURATION
            )
            trackRealStockToast.invoke(
                shop.id.toLong(),
                shop.businessType?.value ?: ""
            )
        }
        _groceriesCartProductOperationState.postValue(GroceriesCartOperationUiState.ProductUnavailable(result.message))
    }

    /**
     * The menu product id is widened to Long so stock tracking uses the same id type as updates,
     * which pass cartProduct.productId.
     */
    fun onProductAddConfirmed(menuProduct: MenuProduct) {
        launchTaskViewModel {
            _groceriesCartProductOperationState.postValue(GroceriesCartOperationUiState.InProgress)
            val result = groceriesAddProduct.invoke(menuProduct)
            handleResult(result, CartOperation.ADD, menuProduct.id.toLong())
        }
    }

    /**
     * A null item leaves nothing to delete, so the deletion is reported as finished without
     * calling removeProduct.
     */
    fun onProductRemoveConfirmed(cartProduct: CartItemData?) {
        if (cartProduct == null) {
            _productDeletionState.postValue(OperationUiState.Finished)
        } else {
            removeProductFromCart(cartProduct)
        }
    }

    fun onProductUpdateConfirmed(cartProduct: CartItemData) {
        launchTaskViewModel {
            _groceriesCartProductOperationState.postValue(GroceriesCartOperationUiState.InProgress)
            val result = groceriesUpdateProduct.invoke(cartProduct)
            handleResult(result, CartOperation.UPDATE, cartProduct.productId)
        }
    }

    /**
     * Posting null instead of leaving the old value lets observers tell that the item could not be
     * loaded.
     */
    private fun onError(e: Throwable) {
        _cartItemToEdit.postValue(null)
    }

    private fun onDeleteFail() {
        _productDeletionState.postValue(OperationUiState.Failed)
    }

    /**
     * Maps every CartOperationResult subtype handled here to one UI state. Both GenericError and
     * CartNotInitializedError collapse into Failed. The two stock errors delegate to helpers so
     * that tracking runs before the error state is posted.
     */
    private fun handleResult(result: CartOperationResult, operation: CartOperation, productId: Long) {
        when (result) {
            is CartOperationResult.Success -> {
                _groceriesCartProductOperationState.postValue(GroceriesCartOperationUiState.OperationSuccess(operation))
            }
            is CartOperationResult.SuccessWithStockChange -> {
                _groceriesCartProductOperationState.postValue(
                    GroceriesCartOperationUiState.OperationSuccessWithStockChange(
                        operation,
                        result.stockQuantity,
                        result.message
                    )
                )
            }
            is CartOperationResult.GenericError, is CartOperationResult.CartNotInitializedError -> {
                _groceriesCartProductOperationState.postValue(GroceriesCartOperationUiState.Failed)
            }
            is NoStockError -> {
                onProductUnavailable(result, productId)
            }
            is NotEnoughStockError -> {
                onNotEnoughStock(result, productId)
            }
        }
    }

    /**
     * Removal fails in two ways: removeProduct returns false, or the call throws and onDeleteFail
     * runs. Both end in Failed.
     */
    private fun removeProductFromCart(cartItem: CartItemData) {
        launchTaskViewModel(onError = { onDeleteFail() }) {
            _productDeletionState.postValue(OperationUiState.InProgress)

            if (!removeProduct.invoke(cartItem.productGuid)) {
                _productDeletionState.postValue(OperationUiState.Failed)
            } else {
                // Tracking runs only after a confirmed removal, and before Finished is posted.
                trackRemoveProduct.invoke(cartItem)
                _productDeletionState.postValue(OperationUiState.Finished)
            }
        }
    }

    companion object {
        /**
         * Quantity reported to stock tracking when NoStockError means the product is sold out.
         */
        private const val NO_STOCK_QUANTITY = 0
    }
}
