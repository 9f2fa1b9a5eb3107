/*
 * Loads a shop and decides whether its detail screen shows a grid, publishing that through
 * showGrid, and exposes cart events from a flow as LiveData. initViewModel looks the shop up by
 * id, or by the deep link's restaurant name when the id is 0. onShopSuccess then stores the shop
 * as current and resolves the grid flag; failures and non-menu-shelves shops post false.
 */
package com.renretix.detail.views.shopdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.usecases.GetCartEventsFlow
import com.renretix.detail.entities.flags.FwfAttributes
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.detail.views.extensions.isMenuShelves
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import kotlinx.coroutines.launch

class ShopDetailViewModel(
    private val fwfParams: FwfManagerInterface,
    private val fwfManager: GenericFwfManager,
    private val shopDataRepository: ShopDataRepository,
    private val session: Session,
    cartEventsFlow: GetCartEventsFlow
) : ViewModel() {

    private val _showGrid: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * asLiveData collects the flow only while the LiveData is observed.
     */
    private val _cartEvent: LiveData<CartEvent> = cartEventsFlow().asLiveData()

    fun getCartEvent(): LiveData<CartEvent> = _cartEvent

    fun getShowGrid(): LiveData<Boolean> = _showGrid

    private fun onShopSuccess(shop: Shop) {
        viewModelScope.launch {
            shopDataRepository.setCurrent(shop)
            // Shops that are not menu shelves skip the flag lookup and never show a grid.
            if (!shop.isMenuShelves()) {
                _showGrid.postValue(false)
                return@launch
            }
            // Set before the flag read, so the flag can be evaluated for this shop's category.
            fwfParams.setUserAttribute(FwfAttributes.BUSINESS_CATEGORY_ID.value, shop.businessCategoryId)
            val shopDetailGridView = fwfManager.getFlagValue(ShopDetailFlags.SHOP_DETAILS_GRID_VIEW.flagName, true)
            _showGrid.postValue(shopDetailGridView)
        }
    }

    fun initViewModel(shopId: Long) {
        viewModelScope.launch {
            // Example: shopId 42 fetches by id, while shopId 0 uses the deep link name; with no
            // deep link an empty string is passed.
            when (val response = if (shopId != NO_SHOP_ID) {
                shopDataRepository.get(shopId.toNotNullable())
            } else {
                // No shop id, look the shop up by the deep link's restaurant name
                val restaurantNameFromD = session.deepLink?.restaurantName ?: ""
                shopDataRepository.get(restaurantNameFromD)
            }) {
                is Response.Success -> onShopSuccess(response.output)
                else -> {
                    // Any non-success response posts false, so the screen still gets a value when
                    // the lookup fails.
                    _showGrid.postValue(false)
                }
            }
        }
    }

    companion object {
        private const val NO_SHOP_ID: Long = 0
    }
}
