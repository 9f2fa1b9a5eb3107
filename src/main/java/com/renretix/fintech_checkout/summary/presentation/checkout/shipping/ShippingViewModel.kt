/*
 * Drives a shipping picker that fetches pre-order times, formats them into delivery and pick-up
 * option lists, and tracks the time and type the user picks. In regular mode it fetches by cart;
 * in demand capacity mode it fetches by shop and location. loadPreOrderTimes first sets the title
 * and layout, then posts Loading and fetches on the IO dispatcher. onPreOrderTimesResult then
 * launches the formatting job and posts Loaded when that job ends. The formatted lists sit in
 * plain fields and reach timeOptions only when updatePreOrderTimesList runs, which setShippingType
 * and setShippingTimeAndType call. All LiveData here is written with postValue, so writes may come
 * from any thread.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.summary.data.service.RequestState
import com.renretix.fintech_checkout.summary.domain.actions.GetDemandCapacityPreOrderTimes
import com.renretix.fintech_checkout.summary.domain.actions.GetPreOrderTimes
import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate
import com.renretix.fintech_checkout.summary.domain.model.shipping.PreOrderTime
import com.renretix.fintech_checkout.summary.domain.model.shipping.ShippingData
import com.renretix.fintech_checkout.summary.domain.model.shipping.ShippingDeliveryType
import com.renretix.models.models.payment.DeliveryType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Takes both fetch actions so that loadPreOrderTimes can choose one per request from the demand
 * capacity flag.
 */
class ShippingViewModel(
    private val getPreOrderTimes: GetPreOrderTimes,
    private val getDemandCapacityPreOrderTimes: GetDemandCapacityPreOrderTimes
) : ViewModel(), PeyaKoinComponent {

    /**
     * String resource id for the screen title, set by the partner-type setup methods; it is public
     * and mutable, so other code can write it as well.
     */
    val titleRes = MutableLiveData<Int>()
    private val _uiTimes = MutableLiveData<List<DeliveryShippingDate>>()
    fun timeOptions(): LiveData<List<DeliveryShippingDate>> = _uiTimes

    private val _typeOptions = MutableLiveData<List<ShippingTypeItemData>>()
    // fragment_shipping's binding (Java) reads it under this name
    @JvmName("typeOptions")
    internal fun typeOptions(): LiveData<List<ShippingTypeItemData>> = _typeOptions

    /**
     * True when the partner offers a single shipping type, so only a time is chosen; false for
     * ALL.
     */
    private val _timeOnly = MutableLiveData<Boolean>()
    val isTimeOnly: LiveData<Boolean>
        get() = _timeOnly

    private val _requestState = MutableLiveData<RequestState>()
    val requestState: LiveData<RequestState>
        get() = _requestState

    /**
     * Recomputed by each setter and true only while both a time and a type are selected.
     */
    val acceptEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * ALL shows both types and DELIVERY shows delivery only; any other value, PICK_UP included,
     * falls to the pick-up layout.
     */
    private fun loadPartnerTypeOptions(
        partnerShippingType: ShippingDeliveryType
    ) {
        when (partnerShippingType) {
            ShippingDeliveryType.ALL -> setUpDeliveryAndPickUpOptions()
            ShippingDeliveryType.DELIVERY -> setUpOnlyDeliveryOption()
            else -> setUpOnlyPickUpOptions()
        }
    }

    /**
     * Builds exactly two items, DELIVERY then PICK_UP, and hands each one this view model.
     */
    private fun loadTypeOptions() {
        _typeOptions.postValue(
            listOf(DeliveryType.DELIVERY, DeliveryType.PICK_UP).map {
                ShippingTypeItemData(it, this)
            }
        )
    }

    private fun setUpDeliveryAndPickUpOptions() {
        _timeOnly.postValue(false)
        titleRes.postValue(R.string.delivery_shipping_delivery_and_pick_up_title)
        loadTypeOptions()
    }

    /**
     * Posts no type options, so the type list keeps whatever it last held.
     */
    private fun setUpOnlyDeliveryOption() {
        _timeOnly.postValue(true)
        titleRes.postValue(R.string.delivery_shipping_delivery_title)
    }

    private fun setUpOnlyPickUpOptions() {
        _timeOnly.postValue(true)
        titleRes.postValue(R.string.delivery_shipping_pick_up_title)
    }

    var selectedShippingTime: DeliveryShippingDate? = null
        private set

    var selectedShippingType: DeliveryType? = null
        private set

    /**
     * Filled by the formatting jobs; each list stays null until a job covering its type finishes,
     * and only the jobs matching the partner type fill them.
     */
    var deliveryOptions: List<DeliveryShippingDate>? = null

    var pickUpOptions: List<DeliveryShippingDate>? = null

    /**
     * Copy of the list last sent to timeOptions, readable at once, unlike the posted value.
     */
    var shippingOptions: List<DeliveryShippingDate>? = null

    private var openLater: Boolean = false
    private var selectedPosition: Int = 0

    fun loadPreOrderTimes(
        shippingData: ShippingData
    ) {
        // Runs before the fetch so that the title and layout show while the times load.
        loadPartnerTypeOptions(shippingData.partnerDeliveryType)
        _requestState.postValue(RequestState.Loading)

        // If the fetch throws, the flow still finishes: formatting runs on an empty list and
        // Loaded is posted. Because the demand capacity asap flag is passed as false, a failed
        // demand capacity request offers no asap option.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            onPreOrderTimesResult(
                emptyList(),
                shippingData.partnerDeliveryType,
                shippingData.selectedPartnerCurrentTime.orEmpty(),
                shippingData.selectedPartnerAvgDeliveryTime.orEmpty(),
                isAsapDeliveryTimeEnabled(
                    shippingData.partnerDeliveryType,
                    shippingData.willOpenLater,
                    shippingData.isDemandCapacity,
                    false
                )
            )
        }

        // The fetch and the following call to onPreOrderTimesResult both run on the IO dispatcher
        // thread.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Regular mode fetches by cart GUID, with a null GUID sent as empty; demand capacity
            // mode fetches by shop id and coordinates.
            val result = if (shippingData.isDemandCapacity.not()) {
                getPreOrderTimes(shippingData.cartGUID.orEmpty())
            } else {
                getDemandCapacityPreOrderTimes(shippingData.shopId, shippingData.lat, shippingData.long)
            }
            // result.rules?.asap only counts in demand capacity mode; in regular mode
            // isAsapDeliveryTimeEnabled ignores it.
            onPreOrderTimesResult(
                result.preOrderTimes,
                shippingData.partnerDeliveryType,
                shippingData.selectedPartnerCurrentTime ?: "",
                shippingData.selectedPartnerAvgDeliveryTime ?: "",
                isAsapDeliveryTimeEnabled(
                    shippingData.partnerDeliveryType,
                    shippingData.willOpenLater,
                    shippingData.isDemandCapacity,
                    result.rules?.asap
                )
            )
        }
    }

    fun onPreOrderTimesResult(
        rawPreOrderTimes: List<PreOrderTime>,
        selectedPartnerDeliveryType: ShippingDeliveryType,
        selectedPartnerCurrentTime: String,
        selectedPartnerAvgDeliveryTime: String,
        isAsapDeliveryTimeEnabled: Boolean
    ) {
        // Only the lists matching the partner type are rebuilt, so any other list keeps its
        // earlier value.
        val formatDataJob = when (selectedPartnerDeliveryType) {
            ShippingDeliveryType.ALL -> getDeliveryAndPickUpFormattedPreOrderTimesJob(
                rawPreOrderTimes = rawPreOrderTimes,
                selectedPartnerCurrentTime = selectedPartnerCurrentTime,
                selectedPartnerAvgDeliveryTime = selectedPartnerAvgDeliveryTime,
                isAsapDeliveryTimeEnabled = isAsapDeliveryTimeEnabled,
            )
            ShippingDeliveryType.DELIVERY -> getDeliveryFormattedPreOrderTimesJob(
                rawPreOrderTimes = rawPreOrderTimes,
                selectedPartnerCurrentTime = selectedPartnerCurrentTime,
                selectedPartnerAvgDeliveryTime = selectedPartnerAvgDeliveryTime,
                isAsapDeliveryTimeEnabled = isAsapDeliveryTimeEnabled,
            )
            else -> getPickUpFormattedPreOrderTimesJob(
                rawPreOrderTimes = rawPreOrderTimes,
                selectedPartnerCurrentTime = selectedPartnerCurrentTime,
                selectedPartnerAvgDeliveryTime = selectedPartnerAvgDeliveryTime,
                isAsapDeliveryTimeEnabled = isAsapDeliveryTimeEnabled,
            )
        }

        // The handler runs once the job ends, whether it completes, fails or is cancelled, so
        // Loaded follows every outcome. postValue is needed because the handler's thread is not
        // fixed.
        formatDataJob.invokeOnCompletion {
            _requestState.postValue(RequestState.Loaded)
        }
    }

    /**
     * Launched in viewModelScope with no dispatcher, so formatting runs on its main dispatcher and
     * is cancelled along with the view model.
     */
    fun getDeliveryFormattedPreOrderTimesJob(
        rawPreOrderTimes: List<PreOrderTime>,
        selectedPartnerCurrentTime: String,
        selectedPartnerAvgDeliveryTime: String,
        isAsapDeliveryTimeEnabled: Boolean,
    ) = viewModelScope.launch {
        deliveryOptions = PreOrderTimeFormatter.getPreOrderTimesFromDeliveryType(
            rawPreOrderTimes,
            DeliveryType.DELIVERY,
            selectedPartnerCurrentTime,
            selectedPartnerAvgDeliveryTime,
            isAsapDeliveryTimeEnabled
        )
    }

    fun getPickUpFormattedPreOrderTimesJob(
        rawPreOrderTimes: List<PreOrderTime>,
        selectedPartnerCurrentTime: String,
        selectedPartnerAvgDeliveryTime: String,
        isAsapDeliveryTimeEnabled: Boolean
    ) = viewModelScope.launch {
        pickUpOptions = PreOrderTimeFormatter.getPreOrderTimesFromDeliveryType(
            rawPreOrderTimes,
            DeliveryType.PICK_UP,
            selectedPartnerCurrentTime,
            selectedPartnerAvgDeliveryTime,
            isAsapDeliveryTimeEnabled
        )
    }

    fun getDeliveryAndPickUpFormattedPreOrderTimesJob(
        rawPreOrderTimes: List<PreOrderTime>,
        selectedPartnerCurrentTime: String,
        selectedPartnerAvgDeliveryTime: String,
        isAsapDeliveryTimeEnabled: Boolean,
    ) = viewModelScope.launch {
        // Both formatting calls are started before either one is awaited.
        val deliveryPreOrdersDeferred = async {
            PreOrderTimeFormatter.getPreOrderTimesFromDeliveryType(
                rawPreOrderTimeList = rawPreOrderTimes,
                deliveryType = DeliveryType.DELIVERY,
                selectedPartnerCurrentTime = selectedPartnerCurrentTime,
                selectedPartnerAvgDeliveryTime = selectedPartnerAvgDeliveryTime,
                isAsapDeliveryTimeEnabled = isAsapDeliveryTimeEnabled
            )
        }

        val pickUpPreOrdersDeferred = async {
            PreOrderTimeFormatter.getPreOrderTimesFromDeliveryType(
                rawPreOrderTimeList = rawPreOrderTimes,
                deliveryType = DeliveryType.PICK_UP,
                selectedPartnerCurrentTime = selectedPartnerCurrentTime,
                selectedPartnerAvgDeliveryTime = selectedPartnerAvgDeliveryTime,
                isAsapDeliveryTimeEnabled = isAsapDeliveryTimeEnabled
            )
        }
        // Pick-up is assigned first, and deliveryOptions is set only once its own result is ready.
        pickUpOptions = pickUpPreOrdersDeferred.await()
        deliveryOptions = deliveryPreOrdersDeferred.await()
    }

    fun isAsapDeliveryTimeEnabled(
        deliveryType: ShippingDeliveryType,
        willOpenLater: Boolean?,
        isDemandCapacityEnabled: Boolean?,
        demandCapacityAsapEnabled: Boolean?,
    ): Boolean {
        // Regular rule: asap is allowed for any type other than PICK_UP, and for PICK_UP only when
        // willOpenLater is exactly false. For example, PICK_UP with willOpenLater null gives
        // false, while DELIVERY with willOpenLater true gives true.
        val regularCondition = if (willOpenLater == false && deliveryType == ShippingDeliveryType.PICK_UP || deliveryType != ShippingDeliveryType.PICK_UP) true else false
        val demandCapacityCondition = demandCapacityAsapEnabled == true

        // Only an explicit true enables demand capacity mode, where the asap flag alone decides; a
        // null isDemandCapacityEnabled falls back to the regular rule, and a null asap flag under
        // demand capacity gives false.
        return if (isDemandCapacityEnabled == true) demandCapacityCondition else regularCondition
    }

    /**
     * Changes only the time; the type and the shown list stay as they are.
     */
    fun setShippingTime(item: DeliveryShippingDate?) {
        selectedShippingTime = item
        acceptEnabled.postValue(selectedShippingTime != null && selectedShippingType != null)
    }

    /**
     * Unlike setShippingType, this sets both values without clearing either one, then refreshes
     * the list and reposts the two type items.
     */
    fun setShippingTimeAndType(deliveryDate: DeliveryShippingDate?, deliveryType: DeliveryType?) {
        selectedShippingTime = deliveryDate
        selectedShippingType = deliveryType
        updatePreOrderTimesList()
        acceptEnabled.postValue(selectedShippingTime != null && selectedShippingType != null)
        loadTypeOptions()
    }

    fun setShippingType(item: DeliveryType?) {
        // A changed type drops the chosen time, because its times come from another list, while
        // choosing the same type again keeps it. Example: with a time picked under DELIVERY,
        // choosing PICK_UP sets the time to null and acceptEnabled posts false.
        if (selectedShippingType != item) {
            selectedShippingTime = null
        }
        selectedShippingType = item
        updatePreOrderTimesList()
        acceptEnabled.postValue(selectedShippingTime != null && selectedShippingType != null)
        loadTypeOptions()
    }

    /**
     * Any type other than DELIVERY, null included, shows the pick-up list, and a list not yet
     * formatted is posted as null.
     */
    fun updatePreOrderTimesList() {
        val newOptions = when (selectedShippingType) {
            DeliveryType.DELIVERY -> {
                deliveryOptions
            }

            else -> {
                pickUpOptions
            }
        }
        // Stored at once because postValue hands the value to observers later, on the main thread.
        shippingOptions = newOptions
        _uiTimes.postValue(newOptions)
    }
}
