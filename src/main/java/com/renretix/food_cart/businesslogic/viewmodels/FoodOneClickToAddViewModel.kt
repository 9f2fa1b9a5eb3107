/*
 * Adds a single product to the cart in one step while respecting the shop's per-cart product
 * limit. Callers start at checkMaxShopQuantity, which reads the shop and the current cart quantity
 * and then either reports that the limit is reached or hands off to addItemToCart. Results go to
 * observers as CartViewState values on cartViewState, and the loader flag goes out on
 * oneClickLoaderState. Both use postValue because the work runs on the injected dispatcher, which
 * defaults to IO.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.food_cart.businesslogic.entities.CartViewState
import com.renretix.food_cart.businesslogic.tracking.manager.OneClickToAddTrackingManger
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.AddItemToCartUseCase
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.food_cart.services.repositories.GetCartProductsQuantity
import com.renretix.food_cart.view.uimodels.OneClickUiModel
import com.renretix.food_commons.utils.toOldMenuProduct

internal class FoodOneClickToAddViewModel(
    private val addItemToCartUseCase: AddItemToCartUseCase,
    private val getCurrentShop: GetCurrentShop,
    private val getCartProductsQuantity: GetCartProductsQuantity,
    private val trackingManager: OneClickToAddTrackingManger,
    private val dispatcher: DispatcherType = DispatcherType.IO,
) : ViewModel() {

    @VisibleForTesting
    private val _cartViewState = MutableLiveData<CartViewState>()

    val cartViewState: LiveData<CartViewState> = _cartViewState
    var isFoodShimmerEnabled = false
    private val _oneClickLoaderState = MutableLiveData<Boolean>()
    val oneClickLoaderState: LiveData<Boolean> = _oneClickLoaderState

    /**
     * postValue lets this be called from the background coroutines below as well as from the UI.
     */
    fun showOneClickLoader(visible: Boolean) {
        _oneClickLoaderState.postValue(visible)
    }

    /**
     * Runs only after the limit check passes. A null use-case result leaves the state untouched,
     * and a successful add posts AddedSuccess and records tracking.
     */
    private fun addItemToCart(product: OneClickUiModel) {
        launchTaskViewModel(dispatcherType = dispatcher) {
            // A model without a product ends the task quietly, with no state posted and the loader
            // left as it was.
            addItemToCartUseCase.invoke(product.product?.toOldMenuProduct() ?: return@launchTaskViewModel)?.let { productAddInfo ->
                if (productAddInfo.success) {
                    _cartViewState.postValue(CartViewState.AddedSuccess)
                    trackSuccess(product)
                } else {
                    _cartViewState.postValue(CartViewState.Error)
                    // The loader is hidden here on failure but not on success, so after
                    // AddedSuccess hiding it is up to whoever observes the state.
                    showOneClickLoader(false)
                }
            }
        }
    }

    private fun trackSuccess(product: OneClickUiModel) {
        trackingManager.trackAddToCart(model = product, isNcr = true)
    }

    /**
     * Example: with maxProductQuantity 5 and 5 items already in the cart,
     * ShopMaxProductQuantityReached(5) is posted. With a max of 0, even 10 items go on to
     * addItemToCart.
     */
    fun checkMaxShopQuantity(model: OneClickUiModel) {
        launchTaskViewModel(dispatcherType = dispatcher) {
            // If no shop info comes back for shopId, nothing is posted and the loader stays
            // visible.
            getCurrentShop.invoke(model.shopId)?.let { shopInfo ->
                // A max quantity of 0 means the shop has no limit
                if (getCartProductsQuantity.invoke().toNotNullable() >= shopInfo.maxProductQuantity && shopInfo.maxProductQuantity != 0) {
                    _cartViewState.postValue(CartViewState.ShopMaxProductQuantityReached(shopInfo.maxProductQuantity))
                    showOneClickLoader(false)
                } else {
                    addItemToCart(model)
                }
            }
        }
    }
}
