/*
 * Saves and restores a shop's cart. initialize stores the shop and starts one collector on the
 * cart event flow, and each event goes to handleCartEvent. handleCartEvent saves the cart when the
 * save-cart flag is on and the first product is added to this same shop. restoreSavedCart finds
 * the last saved cart GUID for the shop and restores it through the groceries cart flow when the
 * real-stock flag is on, or through the legacy flow otherwise, posting the counts to restoredCart.
 * Without a shop, restore does nothing and no cart is saved.
 */
package com.renretix.detail.businesslogic.viewmodel

import com.renretix.detail.entities.ui.RestoredSavedCartUiModel
import com.renretix.groceries_and_shops_commons.businesslogic.entities.RestoredCartItemInformation
import com.renretix.groceries_and_shops_commons.services.repositories.RestoreCartResult
import com.renretix.models.cart.RestoredSavedCart
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.tracking.data.RealStockOrigin
import com.renretix.detail.businesslogic.usecases.GetCartEventsFlow
import com.renretix.detail.businesslogic.usecases.GetFwfFlagValue
import com.renretix.detail.businesslogic.usecases.GetLastCartGuidSaved
import com.renretix.detail.businesslogic.usecases.RemoveLastSavedCart
import com.renretix.detail.businesslogic.usecases.RestoreSavedCart
import com.renretix.detail.businesslogic.usecases.RestoreSavedCartWithGroceriesCart
import com.renretix.detail.businesslogic.usecases.SaveCart
import com.renretix.detail.businesslogic.usecases.ShopCanRestoreCart
import com.renretix.detail.businesslogic.usecases.TrackRealStockShownSavedCart
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.detail.entities.ui.ShopUiModel
import com.renretix.groceries_and_shops_commons.businesslogic.entities.RestoredCartItemState
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.utils.wrappers.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Pairs a restored item's product ID with its quantity for real-stock tracking.
 */
internal fun RestoredCartItemInformation.asRealStockItemListedInfo() =
        productId to quantity

/**
 * True when at least one item had its quantity changed or was removed, and only then is real stock
 * tracked.
 */
internal fun RestoreCartResult.Success.hasRealStockChanges() =
        modifiedItemsQuantity > 0 || removedItemsQuantity > 0

/**
 * Saved carts restored without stock validation are flagged realStockEnabled = false.
 */
private fun RestoredSavedCart.toUiModel() =
        RestoredSavedCartUiModel(
                removedItemsQuantity = removedItemsQty,
                modifiedItemsQuantity = modifiedItemsQty,
                activeItemsQuantity = activeItemsQty,
                realStockEnabled = false,
        )

/**
 * Results from the stock-aware restore are flagged realStockEnabled = true.
 */
private fun RestoreCartResult.Success.toUiModel() =
    RestoredSavedCartUiModel(
        activeItemsQuantity = activeItemsQuantity,
        removedItemsQuantity = removedItemsQuantity,
        modifiedItemsQuantity = modifiedItemsQuantity,
        realStockEnabled = true,
    )

@ExperimentalCoroutinesApi
class GetSavedCartViewModel(
    private val restoreSavedCart: RestoreSavedCart,
    private val restoreSavedCartWithGroceriesCart: RestoreSavedCartWithGroceriesCart,
    private val saveCart: SaveCart,
    private val removeLastSavedCart: RemoveLastSavedCart,
    private val getFwfFlagValue: GetFwfFlagValue,
    private val shopCanRestoreCart: ShopCanRestoreCart,
    private val getLastCartGuidSaved: GetLastCartGuidSaved,
    private val cartEventsFlow: GetCartEventsFlow,
    private val trackRealStockShown: TrackRealStockShownSavedCart
) : ViewModel() {
    // Posted only on a successful restore, through postValue, so it can be set from any thread. A
    // failed restore leaves the previous value in place.
    private val _restoredCart = MutableLiveData<RestoredSavedCartUiModel>()
    val restoredCart: LiveData<RestoredSavedCartUiModel> = _restoredCart
    // Set by initialize and read by the save check, the restore and the tracking call.
    var shop: ShopUiModel? = null
    private var cartEventJob: Job? = null
    // Calls cartEventsFlow() separately from the collector in collectCartEvent, and asLiveData
    // collects only while the LiveData is observed. distinctUntilChanged drops any event equal to
    // the one before it.
    private val _cartEvent = cartEventsFlow().asLiveData().distinctUntilChanged()
    val cartEvent: LiveData<CartEvent> = _cartEvent

    fun deleteLastSavedCart() {
        launchTaskViewModel {
            removeLastSavedCart()
        }
    }

    // When shop is null its id is null, which never matches the event's shopId, so nothing is
    // saved.
    fun handleCartEvent(cartEvent: CartEvent) {
        launchTaskViewModel {
            if (requestFwfSaveCartFlag() == true && cartEvent is CartEvent.FirstProductAdded) {
                val addToCartShopId = cartEvent.shopId
                val shopActivityShopId = shop?.id
                if (addToCartShopId == shopActivityShopId) {
                    saveCart(
                        shopId = cartEvent.shopId,
                        cartGuid = cartEvent.cartGuid,
                    )
                }
            }
        }
    }

    fun initialize(shop: ShopUiModel?) {
        this.shop = shop
        collectCartEvent()
    }

    suspend fun requestFwfSaveCartFlag(): Boolean {
        return getFwfFlagValue(ShopDetailFlags.AND_SHOPDETAILS_SAVE_CART.flagName, true)
    }

    // Returns early when no shop is set or no saved cart GUID exists for it. A failed result from
    // either restore path is ignored.
    suspend fun restoreSavedCart() {
        val shop = shop ?: return
        val cartGuid = getLastCartGuidSaved(shop.id) ?: return
        // The real-stock flag selects the groceries cart restore flow over the legacy one
        val needsMigration = getFwfFlagValue(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.flagName) == true
        if (needsMigration) {
            restoreWithGroceriesCart(cartGuid)
        } else {
            restoreWithLegacyCart(cartGuid)
        }
    }

    private fun collectCartEvent() {
        if (cartEventJob?.isActive == true) return
        cartEventJob = viewModelScope.launch {
            // collectLatest cancels an unfinished handleCartEvent when a newer event arrives, so
            // only the latest event's save check is sure to run. Later initialize calls keep the
            // collector already running, so each event is handled once.
            cartEventsFlow().collectLatest { cartEvent -> handleCartEvent(cartEvent) }
        }
    }

    // Returns false while the save-cart flag is off. Otherwise it asks shopCanRestoreCart about
    // the current shop, and with no shop the null is passed to toNotNullable.
    suspend fun thereIsSavedCart(): Boolean {
        if (requestFwfSaveCartFlag() != true) {
            return false
        }
        return shop?.let { shopCanRestoreCart(it.id) }.toNotNullable()
    }

    // Only Result.Success posts a model. Any other result is dropped, and restoredCart keeps its
    // value.
    private suspend fun restoreWithLegacyCart(cartGuid: String) {
        when (val result = restoreSavedCart(cartGuid)) {
            is Result.Success -> {
                _restoredCart.postValue(result.value.toUiModel())
            }

            else -> {}
        }
    }

    private suspend fun restoreWithGroceriesCart(cartGuid: String) {
        when (val result = restoreSavedCartWithGroceriesCart(cartGuid)) {
            is RestoreCartResult.Success -> {
                handleGroceriesCartRestoreSuccessResult(result)
            }

            else -> {}
        }
    }

    // Tracking is sent before the model is posted.
    private fun handleGroceriesCartRestoreSuccessResult(restoreCartResult: RestoreCartResult.Success) {
        if (restoreCartResult.hasRealStockChanges()) {
            trackRealStock(restoreCartResult.cartItemsInformation)
        }
        _restoredCart.postValue(restoreCartResult.toUiModel())
    }

    private suspend fun saveCart(shopId: Long, cartGuid: String) {
        // Called through .invoke because a plain saveCart(...) call here resolves to this
        // function, not to the use-case property.
        saveCart.invoke(shopId, cartGuid)
    }

    // Sends only items whose state is not UNMODIFIED, each as productId to quantity. If item A was
    // modified to 2 and item B is unmodified, the list is [(A, 2)]. The origin is always
    // SAVE_CART.
    private fun trackRealStock(cartItemsInformation: List<RestoredCartItemInformation>) {
        trackRealStockShown(
            shop?.id.toNotNullable(),
            cartItemsInformation
                .filter { it.state != RestoredCartItemState.UNMODIFIED }
                .map { it.asRealStockItemListedInfo() },
            RealStockOrigin.SAVE_CART,
        )
    }
}
