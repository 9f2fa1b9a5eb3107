/*
 * ViewModel for repeating a past order. It keeps the order given to initialize and checks a
 * vendor's delivery-time capacity when a remote capacity flag allows it. When the real-stock flag
 * is on, it asks the groceries cart repository to rebuild the order and publishes Success or
 * Failed through repeatableOrder. Call initialize and onGroceriesRealStockFlagCheck(true) before
 * repeatOrderWithGroceriesCart, or that call posts nothing. Hilt creates the instance, but every
 * repository is resolved from Koin when it is constructed.
 */
package com.renretix.repeatorder

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.checkout.services.dtos.DeliveryTimeRequest
import com.renretix.checkout.ui.ordertimes.OrderTimesRepository
import com.renretix.checkout.view.helpers.DeliveryTimeUiMessageHelper
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_and_shops_commons.services.repositories.RepeatOrderCartResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.RepeatOrderDetail
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.models.session.interfaces.SessionDataRepository
import com.renretix.presenters.repeatorderdetail.RepeatOrderDetailsInstanceWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.koin.core.component.get

@HiltViewModel
class RepeatOrderViewModel @Inject constructor() : ViewModel(), PeyaKoinComponent {

    /**
     * Set only by initialize. While null, the repeat task returns early and observers get no
     * result.
     */
    private var originalOrder: RepeatableOrder? = null

    private val demandCapacityDataSource: DemandCapacityDataSource = get()
    internal val orderTimesRepository: OrderTimesRepository = get()
    internal val locationDataRepository: LocationDataRepository = get()
    private val groceriesCartRepository: GroceriesCartRepository = get()
    private val realStockTrackingManager: RealStockTrackingManager = get()
    private val sessionDataRepository: SessionDataRepository = get()

    /**
     * Holds whatever pair checkCapacity returns, unchanged. It is written only when the capacity
     * flag is true.
     */
    private val _deliveryTimeCapacity = MutableLiveData<Pair<Boolean, Boolean>>()
    val deliveryTimeCapacity: LiveData<Pair<Boolean, Boolean>>
        get() = _deliveryTimeCapacity

    private val _repeatableOrder = MutableLiveData<RepeatOrderResultUIModel>()
    val repeatableOrder: LiveData<RepeatOrderResultUIModel>
        get() = _repeatableOrder

    /**
     * Defaults to false, so repeating is a no-op until the flag check reports true. It is written
     * by the flag callback and read when a repeat is requested.
     */
    private val groceriesRealStockFeatureEnabled = AtomicBoolean(false)

    fun initialize(instanceWrapper: RepeatOrderDetailsInstanceWrapper) {
        originalOrder = instanceWrapper.order
    }

    fun checkDeliveryTimeCapacity(vendorId: Long) {
        // The flag arrives through a callback. When it is false, nothing is launched or posted.
        demandCapacityDataSource.getCapacityFlag { isCapacityCheckEnabled ->
            if (isCapacityCheckEnabled) {
                launchTaskViewModel {
                    val latitude = locationDataRepository.getLatitude()
                    val longitude = locationDataRepository.getLongitude()
                    val deliveryTimeRequest = DeliveryTimeRequest(vendorId, latitude, longitude)
                    val result = orderTimesRepository.checkCapacity(deliveryTimeRequest)
                    // postValue can be called from any thread. If several values are posted before
                    // the main thread runs, observers see only the latest.
                    _deliveryTimeCapacity.postValue(result)
                }
            }
        }
    }

    fun onGroceriesRealStockFlagCheck(enabled: Boolean) {
        groceriesRealStockFeatureEnabled.set(enabled)
    }

    fun repeatOrderWithGroceriesCart(isFromProductItemList: Boolean) {
        // The flag is read once, at call time. When it is false, neither Success nor Failed is
        // posted, so the UI must not wait on a result.
        if (groceriesRealStockFeatureEnabled.get()) {
            launchTaskViewModel {
                val order = originalOrder ?: return@launchTaskViewModel
                val shop: Shop = order.shop
                // The pickup mode comes from the shop's delivery type, not from a caller argument.
                val isPickUp = shop.hasDeliveryTypeEnumAsPickUp()
                when (val result = groceriesCartRepository.repeatOrder(
                    vendorId = shop.id.toLong(),
                    orderId = order.id,
                    isPickup = isPickUp)) {
                    is RepeatOrderCartResult.Success -> {
                        _repeatableOrder.postValue(
                            RepeatOrderResultUIModel.Success(
                                repeatableOrder = result.repeatableOrderResult,
                                delivers = isFromProductItemList,
                                currency = locationDataRepository.getCurrency(),
                                userIsLoggedIn = sessionDataRepository.isUserLogged() == true
                            )
                        )
                        // Stock is tracked only after a successful repeat, once the UI value is
                        // posted.
                        trackRealStockShown(shop.id.toString(), result.repeatableOrderResult.details)
                    }
                    // No tracking happens on failure.
                    RepeatOrderCartResult.Failed -> _repeatableOrder.postValue(RepeatOrderResultUIModel.Failed)
                }
            }
        }
    }

    fun showNoDeliveryTimeAvailable(context: Context, supportFragmentManager: FragmentManager) {
        // Delegates directly and uses no state from this ViewModel.
        DeliveryTimeUiMessageHelper.showModelMessage(context, supportFragmentManager, false)
    }

    private fun trackRealStockShown(shopId: String, repeatOrderDetail: List<RepeatOrderDetail>) {
        val products = mutableListOf<Pair<String, String>>()

        // The map result is discarded and serves only to append one pair per detail, in order. For
        // example, product id 42 with stock 3 becomes ("42", "3").
        repeatOrderDetail.map { cartItem ->
            val productPair: Pair<String, String> = Pair(
                cartItem.product.id.toString(),
                cartItem.stock.toString())

            products.add(productPair)
        }

        realStockTrackingManager.trackRealStockShown(
            RealStockTrackingModel(
                products,
                shopId
            )
        )
    }
}
