/*
 * Connects a product list's one-click add-to-cart and bookmark actions to `oneClickManager` and
 * use cases. Results come back as `OneClickAction` values on `onClickAction`, or as navigation
 * events on `navigateToDetail`. Every one-click entry point returns early unless
 * `setEnableOneClick(true)` has been called first. Bookmark, `removePending` and
 * `setCurrentProductId` are not gated. Work runs in `viewModelScope`, or in `launchTaskViewModel`
 * for bookmarks. A completed add is followed by tracking and then a cart refresh that emits
 * `UpdateCart`.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.extensions.asDomainModel
import com.renretix.detail.businesslogic.manager.interfaces.OneClickManager
import com.renretix.detail.businesslogic.usecases.AddBookmarkItemUseCase
import com.renretix.detail.businesslogic.usecases.DeleteBookmarkItemUseCase
import com.renretix.detail.businesslogic.usecases.GetCartStateUseCase
import com.renretix.detail.businesslogic.usecases.TrackAddToCartUseCase
import com.renretix.detail.entities.domain.OneClickTransaction
import com.renretix.utils.Event
import com.renretix.detail.entities.ui.OneClickAction
import com.renretix.detail.entities.ui.ProductDetailUiModel
import com.renretix.detail.entities.ui.ProductListUiModel

import kotlinx.coroutines.launch

class RestaurantShopDetailViewModel(
    private val getCartStateUseCase: GetCartStateUseCase,
    private val tackAddToCartUseCase: TrackAddToCartUseCase,
    private val oneClickManager: OneClickManager,
    private val addBookmarkItemUseCase: AddBookmarkItemUseCase,
    private val deleteBookmarkItemUseCase: DeleteBookmarkItemUseCase
) : ViewModel() {

    /**
     * Starts false, so nothing one-click runs until the screen enables it; `refreshCart` checks it
     * again as well.
     */
    private var enableOneClick = false

    /**
     * Set only when the manager answers `NavigateRequired`.
     */
    private val _navigateToDetail = MutableLiveData<Event<ProductDetailUiModel>>()
    val navigateToDetail: LiveData<Event<ProductDetailUiModel>>
        get() = _navigateToDetail

    /**
     * One stream carries loading, tracking, completion, error, limit and cart updates, so
     * observers must branch on the subtype.
     */
    private val _onClickAction = MutableLiveData<OneClickAction>()
    val onClickAction: LiveData<OneClickAction>
        get() = _onClickAction

    fun removePending(productId: Long) {
        oneClickManager.removePending(productId)
    }

    fun setCurrentProductId(productId: Long) {
        oneClickManager.setCurrentProductId(productId)
    }

    fun setEnableOneClick(enable: Boolean) {
        this.enableOneClick = enable
    }

    /**
     * `addDelete` true adds the bookmark and false deletes it, by `itemId`.
     */
    fun onBookmarkClick(itemId: String, addDelete: Boolean) {
        launchTaskViewModel {
            if (addDelete) {
                addBookmarkItemUseCase.invoke(itemId)
            } else {
                deleteBookmarkItemUseCase.invoke(itemId)
            }
        }
    }

    fun onOneClickToAdd(product: ProductListUiModel) {
        if (!enableOneClick) {
            return
        }
        // Set synchronously before the coroutine so progress shows at once. `Loading(false)`
        // follows whatever transaction the manager returns, including ones that fall to `else`.
        _onClickAction.value = OneClickAction.Loading(true)
        viewModelScope.launch {
            val transaction = oneClickManager.executeOneClickToAdd(product)
            _onClickAction.value = OneClickAction.Loading(false)
            when (transaction) {
                is OneClickTransaction.Complete -> {
                    // `postValue` is queued to the main thread, while the `Complete` below is set
                    // directly. Observers therefore receive `Complete` first and `Track`
                    // afterwards, and `Track` is left as the latest value.
                    _onClickAction.postValue(
                        OneClickAction.Track(
                            menuProduct = product.menuProduct,
                            clickLocation = product.clickLocation.data
                        )
                    )
                    _onClickAction.value = OneClickAction.Complete(
                        productId = transaction.productId,
                        total = transaction.total
                    )
                    val domainProduct = product.asDomainModel()
                    // Tracking uses the domain form of the product. It runs before `refreshCart`,
                    // which launches its own coroutine to read the cart.
                    tackAddToCartUseCase(domainProduct)
                    refreshCart()
                }
                is OneClickTransaction.Error -> {
                    _onClickAction.value =
                        OneClickAction.Error(
                            productId = transaction.productId,
                            withError = transaction.withError,
                            shopClosedWithoutPreOrder = transaction.shopClosedWithoutPreOrder,
                            businessType = transaction.businessType
                        )
                }
                is OneClickTransaction.LimitExceeded -> {
                    // Posted rather than set, so it is delivered after the current main-thread
                    // work finishes.
                    _onClickAction.postValue(
                        OneClickAction.LimitExceeded(
                            productId = transaction.productId
                        )
                    )
                }
                is OneClickTransaction.NavigateRequired -> {
                    // No `onClickAction` result is emitted here besides `Loading(false)`; the
                    // screen is expected to open the detail instead.
                    _navigateToDetail.value =
                        Event(
                            ProductDetailUiModel(
                                data = transaction.menuProduct,
                                clickLocation = transaction.data,
                                navigate = transaction.navigate
                            )
                        )
                }
                else -> Unit
            }
        }
    }

    /**
     * Fire-and-forget: no result is emitted, and the save runs only while the ViewModel's scope is
     * alive.
     */
    fun saveCartState() {
        if (!enableOneClick) {
            return
        }
        viewModelScope.launch {
            oneClickManager.saveCartState()
        }
    }

    fun resumeTransactions() {
        if (!enableOneClick) {
            return
        }
        // Runs synchronously on the caller's thread. Only an `UpdateItems` result is emitted;
        // `postValue` lets this be called off the main thread.
        val transaction = oneClickManager.resumeTransactions()
        if (transaction is OneClickTransaction.UpdateItems) {
            _onClickAction.postValue(OneClickAction.UpdateItems(transaction.items))
        }
    }

    fun updateCurrentProduct() {
        if (!enableOneClick) {
            return
        }
        viewModelScope.launch {
            // `with` makes the returned transaction `this`; any result other than `UpdateItems` is
            // ignored.
            with(oneClickManager.updateCurrentProduct()) {
                if (this is OneClickTransaction.UpdateItems) {
                    _onClickAction.postValue(OneClickAction.UpdateItems(this.items))
                }
            }
        }
    }

    fun updateCartState() {
        if (!enableOneClick) {
            return
        }
        viewModelScope.launch {
            with(oneClickManager.updateCartState()) {
                // Unlike `refreshCart`, this update also carries the item list.
                if (this is OneClickTransaction.UpdateCart) {
                    _onClickAction.value =
                        OneClickAction.UpdateCart(
                            total = this.total,
                            itemsQuantity = this.itemsQuantity,
                            currency = this.currency,
                            items = this.items
                        )
                }
            }
        }
    }

    /**
     * Called only after a completed one-click add.
     */
    private fun refreshCart() {
        if (!enableOneClick) {
            return
        }
        viewModelScope.launch {
            // A null cart state emits nothing, leaving the previous cart values on screen.
            getCartStateUseCase.invoke()?.run {
                _onClickAction.value =
                    OneClickAction.UpdateCart(
                        total = this.total,
                        itemsQuantity = this.itemQuantity,
                        currency = this.currency
                    )
            }
        }
    }
}
