package com.renretix.food_cart.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.food_cart.businesslogic.entities.CartFoodPriceBoxState
import com.renretix.food_cart.businesslogic.entities.CartFoodUpdateState
import com.renretix.food_cart.businesslogic.entities.CartFoodViewInteraction
import com.renretix.food_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.food_cart.businesslogic.tracking.FoodCartDeleteClickedModel
import com.renretix.food_cart.businesslogic.tracking.FoodCartSwipedTrackingModel
import com.renretix.food_cart.businesslogic.tracking.FoodCartTrackingManager
import com.renretix.food_cart.businesslogic.tracking.FoodCartUpdateTrackingModel
import com.renretix.food_cart.businesslogic.tracking.FoodReadMoreTrackingModel
import com.renretix.food_cart.businesslogic.usecases.foodcart.FoodCartUseCases
import com.renretix.food_cart.extensions.toCartUIModel
import com.renretix.food_cart.view.extensions.FREE_SHIPPING
import com.renretix.food_cart.view.extensions.getFinalPrice
import com.renretix.food_cart.view.extensions.getFinalPriceFormatted
import com.renretix.food_cart.view.uimodels.CartProductUIModel
import com.renretix.food_cart.view.uimodels.CartSectionUIModel
import com.renretix.food_cart.view.uimodels.PriceBoxUIModel
import com.renretix.food_cart.view.uimodels.ShippingInfo
import com.renretix.food_commons.businesslogic.entities.PriceBoxSummary
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.getRestaurantStatus
import com.renretix.models.models.shopping.Shop

/**
 * The food cart's view model in the version that the cart's views share (PriceBoxView and CartSectionView take it
 * with sharedViewModel()) and that the food cart's Koin module builds from the cart use cases, the update-state
 * handler, the cart tracking and the checkout state (FoodCartViewModel.kt holds another version of this class, the
 * Compose cart's, on a cart client and use cases that stand nowhere). It lists the cart's products, loads the price
 * box, changes and removes products through the cart use cases, counting each change in flight on the update-state
 * handler, and tracks what the user does with the products.
 */
class FoodCartViewModel(
    private val foodCartUseCases: FoodCartUseCases,
    private val cartUpdateStateHandler: CartUpdateStateHandler,
    private val trackingManager: FoodCartTrackingManager,
    private val checkoutStateRepository: CheckoutStateRepository,
) : ViewModel() {

    private val _cartItemsList = MutableLiveData<CartSectionUIModel>()
    val cartItemsList: LiveData<CartSectionUIModel> get() = _cartItemsList

    private val _priceBoxInfo = MutableLiveData<CartFoodPriceBoxState>()
    internal val priceBoxInfo: LiveData<CartFoodPriceBoxState> get() = _priceBoxInfo

    private val _navState = MutableLiveData<CartFoodViewInteraction>()
    internal val navState: LiveData<CartFoodViewInteraction> get() = _navState

    val updateState: LiveData<CartFoodUpdateState> = cartUpdateStateHandler.cartUpdateStateFlow.asLiveData()

    /**
     * The product configuration's skeleton flag that product details open with; off unless set.
     */
    var foodShimmerEnabled: Boolean = false

    /**
     * A cart repeated from an earlier order.
     */
    val isReorder: Boolean get() = checkoutStateRepository.fromReorder == true

    fun isFoodShimmerEnabled(): Boolean = foodShimmerEnabled

    /**
     * Lists the cart's products and, each time every change in flight has been answered, loads the price box again.
     */
    fun initViewModel() {
        fetchCartItems()
        launchTaskViewModel {
            cartUpdateStateHandler.cartUpdateStateFlow.collect {
                if (it == CartFoodUpdateState.Updated) getPriceBoxInformation()
            }
        }
    }

    fun fetchCartItems() {
        launchTaskViewModel {
            val currency = foodCartUseCases.getCurrency()
            val products = foodCartUseCases.getCartProducts().orEmpty()
            _cartItemsList.postValue(CartSectionUIModel(products.map { it.toCartUIModel(currency) }))
        }
    }

    /**
     * Shows the price box loading until the cart's amounts are read; nothing more is posted when the cart has none.
     */
    fun getPriceBoxInformation() {
        _priceBoxInfo.postValue(CartFoodPriceBoxState.Loading)
        launchTaskViewModel {
            val summary = foodCartUseCases.getPriceBoxInfo() ?: return@launchTaskViewModel
            val currency = foodCartUseCases.getCurrency()
            _priceBoxInfo.postValue(CartFoodPriceBoxState.Updated(summary.toPriceBoxUIModel(currency)))
        }
    }

    fun onMenuProductUpdate(menuProduct: CartProductUIModel, newQuantity: Int) {
        launchTaskViewModel(onError = { onCartUpdateError() }) {
            cartUpdateStateHandler.incrementUpdatesInProgress()
            val success = foodCartUseCases.updateProduct(menuProduct.id, newQuantity)
            cartUpdateStateHandler.decrementUpdateInProgress()
            if (success != true) {
                _navState.postValue(CartFoodViewInteraction.CartServiceUpdateError)
            } else {
                val update = if (newQuantity > menuProduct.quantity) {
                    FoodCartTrackingManager.MORE_QUANTITY
                } else {
                    FoodCartTrackingManager.LESS_QUANTITY
                }
                trackCartUpdated(menuProduct, update)
            }
        }
    }

    fun onMenuProductDelete(menuProduct: CartProductUIModel) {
        launchTaskViewModel(onError = { onCartUpdateError() }) {
            cartUpdateStateHandler.incrementUpdatesInProgress()
            val success = foodCartUseCases.removeCartItem(menuProduct.id)
            cartUpdateStateHandler.decrementUpdateInProgress()
            if (success != true) {
                _navState.postValue(CartFoodViewInteraction.CartServiceUpdateError)
            } else {
                trackCartUpdated(menuProduct, FoodCartTrackingManager.DELETE_PRODUCT)
            }
        }
    }

    fun onMaxQuantityReached() {
        _navState.postValue(CartFoodViewInteraction.ShowMaxQuantityReached)
    }

    fun trackProductSwiped(menuProduct: CartProductUIModel) {
        launchTaskViewModel {
            val shop = foodCartUseCases.getCurrentShop() ?: return@launchTaskViewModel
            trackingManager.trackProductSwiped(
                FoodCartSwipedTrackingModel(shop.id, menuProduct.productId, shop.businessTypeValue()),
            )
        }
    }

    fun trackProductDeleteClicked(menuProduct: CartProductUIModel) {
        launchTaskViewModel {
            val shop = foodCartUseCases.getCurrentShop() ?: return@launchTaskViewModel
            trackingManager.trackProductDeleteClicked(
                FoodCartDeleteClickedModel(shop.id, menuProduct.productId, shop.businessTypeValue()),
            )
        }
    }

    /**
     * A product's details opened (isReadMore) or closed again, at its position in the list.
     */
    fun trackReadMoreClicked(isReadMore: Boolean, productId: Long, position: Int) {
        launchTaskViewModel {
            val shop = foodCartUseCases.getCurrentShop() ?: return@launchTaskViewModel
            trackingManager.trackReadMoreClicked(
                FoodReadMoreTrackingModel(shop.id, shop.businessTypeValue(), productId, position, isReadMore),
            )
        }
    }

    private suspend fun trackCartUpdated(menuProduct: CartProductUIModel, cartUpdate: String) {
        val shop = foodCartUseCases.getCurrentShop() ?: return
        // The product's quantity after the change: 0 once it left the cart.
        val quantity = foodCartUseCases.getCartProduct(menuProduct.id)?.productQuantity ?: 0
        trackingManager.trackCartUpdated(
            FoodCartUpdateTrackingModel(
                shopId = shop.id,
                shopName = shop.name.orEmpty(),
                shopStatus = shop.getRestaurantStatus(),
                cartQuantity = quantity,
                shopMinDeliveryAmount = shop.minDeliveryAmount,
                cartUpdateType = cartUpdate,
                productUpdatedId = menuProduct.productId,
                cartValue = foodCartUseCases.getCartSummary()?.subTotal ?: 0.0,
                isRepeatOrder = isReorder,
            ),
        )
    }

    /**
     * Every change that counted itself in flight is counted out again, also when it failed.
     */
    private fun onCartUpdateError() {
        cartUpdateStateHandler.decrementUpdateInProgress()
        _navState.postValue(CartFoodViewInteraction.CartServiceUpdateError)
    }

    private fun Shop.businessTypeValue(): String = businessType?.value.orEmpty()

    /**
     * The products' amount, the shipping (with the Plus discount applied and the original amount beside it when
     * the cart has one) and the total, each with the currency.
     */
    private fun PriceBoxSummary.toPriceBoxUIModel(currency: String): PriceBoxUIModel {
        val discount = plusDiscount
        val shippingInfo = if (discount != null) {
            ShippingInfo(
                finalShippingAmount = currency + discount.getFinalPriceFormatted(shippingAmountNotDiscount),
                originalShippingAmount = currency + shippingAmountNotDiscount.withHundredths(false, ','),
                isFreeShipping = discount.getFinalPrice(shippingAmountNotDiscount) == FREE_SHIPPING,
                showPlusTag = true,
            )
        } else {
            ShippingInfo(
                finalShippingAmount = currency + shippingAmountNotDiscount.withHundredths(false, ','),
                isFreeShipping = shippingAmountNotDiscount == FREE_SHIPPING,
            )
        }
        return PriceBoxUIModel(
            productsAmount = currency + subTotal.withHundredths(false, ','),
            shippingInfo = shippingInfo,
            cartSubTotalAmount = currency + total.withHundredths(false, ','),
        )
    }
}
