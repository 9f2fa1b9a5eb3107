/*
 * Loads the delivery time slots for the current shop, works out which slot starts selected, and
 * sends the user's chosen slot to the checkout repository. Results reach the UI only through
 * LiveData. items carries the list with its selected index, and available is derived from it.
 * selectedItem is posted after a successful update, while loading and showError drive the progress
 * and error states. The selected DeliveryDate is shared state, set by updateSelectedDeliveryTime
 * or updateDeliveryTime and read by the next getDeliveryTimeItems to pick the position.
 */
package com.renretix.checkout.businesslogic.viewmodels

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.cart.service.repository.type.PreOrderVersion
import com.renretix.checkout.businesslogic.tracking.CheckoutEvent
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler
import com.renretix.checkout.businesslogic.tracking.enums.TransactionFailReason
import com.renretix.checkout.extensions.asIntervalDate
import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.checkout.view.adapter.DeliveryTimeUiModel
import com.renretix.checkout.view.helpers.DeliveryTimeUiMessageHelper
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.models.extensions.notNull
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.shop.repository.ShopDataRepository
import kotlinx.coroutines.launch

public class DeliveryTimeViewModel(
        private val shopdatarepository: ShopDataRepository,
        private val capacityDataSource: DemandCapacityRepository,
        internal val checkoutRepository: CheckoutRepository
) : BaseViewModel() {

    internal val _loading = MutableLiveData<Boolean>()
    public val loading: LiveData<Boolean>
        get() = this._loading

    /**
     * Last date chosen, either restored through updateSelectedDeliveryTime or picked in
     * updateDeliveryTime; findSelectedPosition matches list entries against its complete date.
     */
    private var selectedDeliveryDate: DeliveryDate? = null

    /**
     * When true, a missing or non-pre-order selection leaves no slot preselected; it also gates
     * failure tracking in trackError.
     */
    public var openLater: Boolean = false

    private var selectedPosition = 0

    private val _available = MediatorLiveData<Boolean>()

    public val available: LiveData<Boolean>
        get() = this._available

    internal val _showError = MutableLiveData<Boolean>()
    public val showError: LiveData<Boolean>
        get() = _showError

    internal val _selectedItem = MutableLiveData<DeliveryTimeVo>()
    public val selectedItem: LiveData<DeliveryTimeVo>
        get() = _selectedItem

    internal val _items = MutableLiveData<DeliveryTimeDataVo>()
    public val items: LiveData<DeliveryTimeDataVo>
        get() = _items

    init {
        // Available as soon as any listed time still accepts orders
        _available.addSource(_items) {
            _available.postValue(it.preOrderTimes.any { v -> v.orderAvailable > FIRST_POSITION })
        }
    }

    public var checkoutEvent: CheckoutEvent? = null
        set(value) {
            field = value
        }

    /**
     * A null date still clears the stored selection but records nothing; the call chain stops if
     * there is no checkout event or addOrderPreOrderDetail yields null.
     */
    public fun updateSelectedDeliveryTime(deliveryDate: DeliveryDate?) {
        this.selectedDeliveryDate = deliveryDate

        deliveryDate?.let {
            checkoutEvent?.addOrderPreOrderDetail(it.asIntervalDate())?.isOrderPreOrder(it.isPreOrder())
        }
    }

    /**
     * If getShop returns null, nothing is loaded and loading is never shown. The index is computed
     * inside the callback, so it uses selectedDeliveryDate and openLater as they are when the list
     * arrives.
     */
    public fun getDeliveryTimeItems() {
        viewModelScope.launch {
            shopdatarepository.getShop()?.let {
                startLoading(true)
                checkoutRepository.getDeliveryTimeItems(shop = it, PreOrderVersion.V1) { deliveryDateList ->
                    _loading.postValue(false)
                    val list = deliveryDateList.asUiModel()
                    _items.postValue(
                        DeliveryTimeDataVo(
                            findSelectedPosition(list),
                            list
                        )
                    )
                }
            }
        }
    }

    internal fun startLoading(visible: Boolean = true) {
        // Uses setValue, so observers see the change at once, and the call has to happen on the
        // main thread.
        _loading.value = visible
    }

    /**
     * Picks the index to preselect and caches it in selectedPosition. A stored pre-order date wins
     * only if its matching entry still accepts orders; otherwise the first orderable entry is
     * chosen. Example: orderAvailable values [0, 3, 5], with the stored pre-order matching index
     * 0, give 1. If no entry is orderable, indexOfFirst returns -1, the same as
     * UNSELECTED_POSITION.
     */
    internal fun findSelectedPosition(times: List<DeliveryTimeUiModel<DeliveryDate>>): Int {
        selectedPosition = when {
            selectedDeliveryDate == null -> {
                if (openLater) UNSELECTED_POSITION else FIRST_POSITION
            }
            selectedDeliveryDate?.isPreOrder() == true -> {
                val completeDate = selectedDeliveryDate?.getCompleteDate()
                with(times.mapIndexed { index, value -> index to value }
                    .firstOrNull { pair -> pair.second.data.getCompleteDate() == completeDate }) {
                    if (this != null && this.second.orderAvailable > FIRST_POSITION) {
                        this.first.coerceAtLeast(FIRST_POSITION)
                    } else {
                        times.indexOfFirst { it.orderAvailable > FIRST_POSITION }
                    }
                }
            }
            else -> {
                if (openLater) UNSELECTED_POSITION else times.indexOfFirst { it.orderAvailable > FIRST_POSITION }
            }
        }
        return selectedPosition
    }

    /**
     * Nothing happens until the capacity flag arrives, and a null item is ignored inside that
     * callback. The date is stored before the request, so after an error the reload still tries to
     * reselect it, and a pre-order slot that is no longer orderable falls back to the first
     * orderable one.
     */
    public fun updateDeliveryTime(selectedItem: DeliveryTimeUiModel<DeliveryDate>?) {
        capacityDataSource.getCheckCapacityFlag { controlCapacity ->
            if (selectedItem.notNull()) {
                val data = selectedItem!!.data
                selectedDeliveryDate = data
                startLoading()

                // Map model from UI to networkModel
                checkoutRepository.updateDeliveryTime(
                        data = {
                            selectedItem.asNetworkModel().apply {
                                // The capacity flag goes both into the request body and, as a
                                // separate argument, to the repository.
                                this.controlCapacity = controlCapacity
                            }
                        },
                        success = {
                            startLoading(false)

                            // Map this to model created from selected Item
                            _selectedItem.postValue(
                                DeliveryTimeVo(
                                    true,
                                    data = data
                                )
                            )
                        },
                        error = {
                            startLoading(false)
                            _showError.postValue(true)
                            getDeliveryTimeItems()
                        },
                        controlCapacity = controlCapacity
                )
            }
        }
    }


    public fun showError(context: Context, anchor: View, @StringRes message: Int) {
        DeliveryTimeUiMessageHelper.showToastMessage(
            context = context,
            anchor = anchor,
            message = message
        )

        trackError(checkoutEvent)
    }

    public fun showErrorModel(context: Context, supportFragmentManager: FragmentManager) {
        DeliveryTimeUiMessageHelper.showModelMessage(context, supportFragmentManager)

        trackError(checkoutEvent)
    }

    /**
     * Reports a pre-order failure for an unavailable delivery time only when openLater is set and
     * a checkout event exists; otherwise the error is shown without tracking.
     */
    private fun trackError(it: CheckoutEvent?) {
        if (openLater && it != null) {
            CheckoutTrackingHandler.sendPreOrderFailed(
                it,
                TransactionFailReason.UNAVAILABLE_DELIVERY_TIME
            )
        }
    }
}
