/*
 * Backs a pharmacy product detail screen: it gathers the page's choices (options, add-on prices,
 * add-on quantity, comment, prescription image state) and turns footer and product card actions
 * into cart calls through the footer and card state holders. Outcomes come back as one-shot events
 * on viewInteractionLiveData, quantity answers on refreshQuantityData, and cart start data on
 * onCartReadyLiveData. productUIModel is shared scratch state: updateQuantity, updateComment and a
 * successful quantity update write it, and handleFooterItemListUpsert reads its comment and
 * quantity when adding. productCardStateHolder is lateinit, so it must be assigned before
 * handleProductCardUpsert runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cart.CartResult
import cart.InCartModel
import cart.QuantityUpdateResult
import cart.UpdateProductQuantityModel

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.alchemist_one.businesslogic.entities.AlchemistTemplate
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.pharma_product_detail.businesslogic.state.ProductCardStateHolder
import com.renretix.pharma_product_detail.businesslogic.state.itemListFooter.ItemListFooterStateHolder
import com.renretix.pharma_product_detail.businesslogic.state.prescriptionImagePicker.PrescriptionImagePickerResult
import com.renretix.pharma_product_detail.businesslogic.state.prescriptionImagePicker.PrescriptionImagePickerStateHolder
import com.renretix.pharma_product_detail.businesslogic.usecases.AgeValidationChecked
import com.renretix.pharma_product_detail.services.dtos.UpdateItemQuantityResponseDto
import com.renretix.pharma_product_detail.services.repositories.SelectedOptionParams
import com.renretix.groceries_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.qc_productx.domain.productDetail.usecase.PerformCartClientTracking
import com.renretix.pharma_product_detail.utils.ProductDetailEvents
import com.renretix.pharma_product_detail.utils.debounceUntilLast
import com.renretix.pharma_product_detail.view.activities.common.ScreenAction

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import logging.LogEvent
import logging.Logger

import parsers.ProductDetailData

import performance.Performance

import priceupdates.PriceUpdatePayload
import product.ProductUIModelUpdate
import quantityupdates.QuantitySelection

class ProductConfigurationViewModel constructor(
    private val dispatcherType: DispatcherType,
    private val performCartClientTracking: PerformCartClientTracking,
    private val ageValidationChecked: AgeValidationChecked,
    private val getOrStartCart: GetOrStartCart,
    private val groceriesCartsRepository: GroceriesCartsRepository,
    private val prescriptionImagePickerStateHolder: PrescriptionImagePickerStateHolder,
    val itemListFooterStateHolder: ItemListFooterStateHolder,
    private val logger: Logger,
    private val performance: Performance
) : ViewModel() {
    /**
     * Assigned from outside after construction; no method here sets it.
     */
    lateinit var productCardStateHolder: ProductCardStateHolder

    // Debounced entry point for quantity updates coming from the item list footer.
    val debounceQuantityChange: (UpdateProductQuantityModel) -> Unit =
        debounceUntilLast(DEBOUNCE_TIME, viewModelScope) { updateProductQuantityModel ->
            handleFooterItemListUpdate(updateProductQuantityModel)
        }

    /**
     * Starts at Idle; setViewStatus writes it, and because the getter hands out the
     * MutableStateFlow itself, holders of viewStatus can write it too.
     */
    private val _viewStatus = MutableStateFlow<ScreenAction>(ScreenAction.Idle)
    val viewStatus: MutableStateFlow<ScreenAction>
        get() = _viewStatus


    /**
     * With replay = 1, a collector that subscribes after an emit still receives the last show or
     * hide value.
     */
    private val _showImagePicker = MutableSharedFlow<Boolean>(replay = 1)
    val showImagePickerFlow: MutableSharedFlow<Boolean>
        get() = _showImagePicker

    /**
     * Carries the events every handler below emits; as LiveData it keeps the latest event, so an
     * observer that attaches later is handed that event again.
     */
    private val _viewInteraction = MutableLiveData<ProductDetailEvent>()
    val viewInteractionLiveData: MutableLiveData<ProductDetailEvent>
        get() = _viewInteraction

    /**
     * Gets one value for each getCartIdAndStart call; cartId is null when the cart could not be
     * started.
     */
    private val _onCartReady = MutableLiveData<CartUpdateData>()
    val onCartReadyLiveData: MutableLiveData<CartUpdateData>
        get() = _onCartReady

    /**
     * Each update builds a new map, so a second choice for the same component id replaces the
     * first rather than adding to it.
     */
    private val _selectedOptions = MutableStateFlow<Map<String, SelectedOptionParams>>(emptyMap())

    /** The option each selectable item of the page has chosen, by the item's component id. */
    val selectedOptions: StateFlow<Map<String, SelectedOptionParams>>
        get() = _selectedOptions

    /**
     * Keyed by payload.id, which may be null: every payload without an id shares the single null
     * entry, so the last one wins.
     */
    private val _addonPrices = MutableStateFlow<Map<String?, PriceUpdatePayload>>(emptyMap())

    /** The price of each add-on the page's steppers picked, by the add-on. */
    val addonPrices: StateFlow<Map<String?, PriceUpdatePayload>>
        get() = _addonPrices

    /** Takes an add-on stepper's price change. */
    val priceUpdateHandler: (PriceUpdatePayload) -> Unit = { payload ->
        _addonPrices.value = _addonPrices.value + (payload.id to payload)
    }

    /**
     * Null until updateSelectedQuantity is first called.
     */
    private val _selectedQuantity = MutableStateFlow<QuantitySelection?>(null)

    /** The quantity of the add-on last selected on the page. */
    val selectedQuantity: StateFlow<QuantitySelection?>
        get() = _selectedQuantity

    /**
     * Starts false; setImagePickerCompleted is the only writer.
     */
    private val _prescriptionReady = MutableLiveData(false)

    /** Whether the page's prescription image picker has its image (the footer waits for it). */
    val prescriptionReady: LiveData<Boolean>
        get() = _prescriptionReady

    private val _refreshQuantityData = MutableLiveData<UpdateItemQuantityResponseDto?>()

    /** The cart's answer to the footer's last quantity change (the footer it sends back: top info, button text). */
    val refreshQuantityData: LiveData<UpdateItemQuantityResponseDto?>
        get() = _refreshQuantityData

    /**
     * Holds id, quantity and comment between calls; only the upsert from the footer sends them to
     * the cart.
     */
    private var productUIModel: ProductUIModel = ProductUIModel()

    /** The shop the page was opened for. */
    var vendorId: Long = 0L
        /**
         * Only setVendorId writes it; it reads 0 until then.
         */
        private set

    /** The product the page was opened for. */
    var productSku: Long = 0L
        /**
         * Only setProductSku writes it; it reads 0 until then.
         */
        private set

    /**
     * Any result other than Success gives null without emitting an event, so the failure only
     * shows as a null cartId in CartUpdateData.
     */
    private suspend fun getCartId(vendorId: Long): String? {
        return when (val cartResult = getOrStartCart(vendorId)) {
            // The app's groceries carts keep the shop's cart too, with the saved cart of another shop it reports.
            is GetOrStartCartResult.Success -> cartResult.cartGuid.also { groceriesCartsRepository.syncBasket(it) }
            else -> null
        }
    }

    /**
     * Shared by delete and footer upsert. On Success, tracking runs only when trackingEvents is
     * non-null; then a null or empty callbackName closes the page (Dismiss), while for example
     * "added" posts ShowMessage("added"). On Failure, ShowError carries the error's message, which
     * is null when error is null.
     */
    private fun handleCartResult(cartResult: CartResult, callbackName: String?) {
        when (cartResult) {
            is CartResult.Success -> {
                cartResult.trackingEvents?.let { performCartClientTracking(it) }
                if(callbackName.isNullOrEmpty()) {
                    _viewInteraction.postValue(ProductDetailEvent.Dismiss)
                }else {
                    _viewInteraction.postValue(ProductDetailEvent.ShowMessage(callbackName))
                }
            }
            is CartResult.Failure -> {
                _viewInteraction.postValue(ProductDetailEvent.ShowError(cartResult.error?.message))
            }
        }
    }

    /**
     * The constructor arguments are evaluated in order, so the cart is fetched or started before
     * ageValidationChecked runs, and one CartUpdateData is posted once both have returned.
     */
    fun getCartIdAndStart(vendorId: Long) {
        launchCoroutine(dispatcherType = dispatcherType) {
            _onCartReady.postValue(
                CartUpdateData(
                    cartId = getCartId(vendorId),
                    ageValidationChecked = ageValidationChecked()
                )
            )
        }
    }

    /**
     * The footer shows loading from before deleteItem until after its result is handled.
     */
    fun handleFooterItemListDelete(deleteInCartModel: InCartModel) {
        viewModelScope.launch {
            itemListFooterStateHolder.setLoading(true)
            val cartResult = itemListFooterStateHolder.deleteItem(inCartModel = deleteInCartModel)
            // Loading is reset whatever deleteItem returns; a null result emits no event.
            cartResult?.let {
                handleCartResult(it, deleteInCartModel.callbackName)
            }
            itemListFooterStateHolder.setLoading(false)
        }
    }

    /**
     * Called by debounceQuantityChange. On Success the cart's answer is posted and the model's
     * comment and quantity are copied into productUIModel, so the next footer upsert sends them;
     * on Failure productUIModel keeps its old values, and GeneralError is posted and logged.
     */
    fun handleFooterItemListUpdate(updateProductQuantityModel: UpdateProductQuantityModel) {
        launchCoroutine(dispatcherType = dispatcherType) {
            itemListFooterStateHolder.setLoading(true)
            when (val quantityUpdateResult =
                itemListFooterStateHolder.updateQuantity(updateProductQuantityModel = updateProductQuantityModel)) {
                is QuantityUpdateResult.Success -> {
                    _refreshQuantityData.postValue(quantityUpdateResult.answer)
                    updateProductUIModel(
                        ProductUIModelUpdate(
                            updateProductQuantityModel.comment,
                            updateProductQuantityModel.quantity
                        )
                    )
                }

                is QuantityUpdateResult.Failure -> {
                    _viewInteraction.postValue(ProductDetailEvent.GeneralError)
                    logger.log(
                        LogEvent.UpdateQuantityError,
                        UPDATE_QUANTITY_ERROR
                    )
                }
            }
            itemListFooterStateHolder.setLoading(false)
        }
    }

    /**
     * Comment and quantity are read from productUIModel when the coroutine starts, so a change
     * made while upsertItem runs is not sent.
     */
    fun handleFooterItemListUpsert(upsertInCartModel: InCartModel) {
        viewModelScope.launch {
            itemListFooterStateHolder.setLoading(true)
            val comment = productUIModel.comment
            val quantity = productUIModel.quantity
            val upsertInCart =
                itemListFooterStateHolder.upsertItem(
                    inCartModel = upsertInCartModel,
                    comment = comment,
                    quantity = quantity
                )
            // A null upsert result emits GeneralError and logs; the loading flag set above is
            // cleared afterwards whatever the result.
            upsertInCart?.let {
                handleCartResult(it, upsertInCartModel.callbackName)
            } ?: run {
                _viewInteraction.postValue(ProductDetailEvent.GeneralError)
                logger.log(
                    type = LogEvent.UpsertError,
                    message = UPSERT_CART_CLIENT_ERROR
                )
            }
            itemListFooterStateHolder.setLoading(false)
        }
    }

    /**
     * Unlike the footer handlers, this sets no loading flag and emits nothing on success; on
     * Failure it shows the error's title instead of its message.
     */
    fun handleProductCardUpsert(upsertInCartModel: InCartModel) {
        viewModelScope.launch {
            val cartResult = productCardStateHolder.upsert(inCartModel = upsertInCartModel)
            if (cartResult is CartResult.Failure) {
                _viewInteraction.postValue(ProductDetailEvent.ShowError(cartResult.error?.title))
            }
        }
    }

    fun logError(type: LogEvent.Type, error: String) {
        logger.log(type, error)
    }

    fun updateProductUIModel(updateQuantity: ProductUIModelUpdate?) {
        // A null update resets the quantity to 0 and the comment to null; for example
        // ProductUIModelUpdate("no sugar", 3f) stores 3.0 and "no sugar".
        val itemListMaxQuantity: Float = updateQuantity?.quantity ?: 0f
        productUIModel.quantity = itemListMaxQuantity
        productUIModel.comment = updateQuantity?.comment
    }

    /** The quantity the footer's stepper picked, which the next add sends. */
    fun updateQuantity(quantity: Float) {
        productUIModel.quantity = quantity
    }

    /** The comment the page's notes gave the product, which the next add sends. */
    fun updateComment(comment: String?) {
        productUIModel.comment = comment
    }

    fun updateSelectedOption(componentId: String, params: SelectedOptionParams) {
        _selectedOptions.value = _selectedOptions.value + (componentId to params)
    }

    fun updateSelectedQuantity(selection: QuantitySelection) {
        _selectedQuantity.value = selection
    }

    // The picker reports its state on every recomposition: only a change reaches the observers.
    fun setImagePickerCompleted(completed: Boolean) {
        // Uses setValue, so it must be called on the main thread, as LiveData requires.
        if (_prescriptionReady.value != completed) _prescriptionReady.value = completed
    }

    fun setProductUIModelId(productUIModelId: Long) {
        productUIModel.id = productUIModelId
    }

    /** The product the page's template shows: its id is the product the footer's actions stand for. */
    fun setProductData(productData: ProductDetailData?) {
        // A null productData or a null id leaves the current id as it is.
        productData?.id?.let { setProductUIModelId(it) }
    }

    fun setVendorId(vendorId: Long) {
        this.vendorId = vendorId
    }

    fun setProductSku(productSku: Long) {
        this.productSku = productSku
    }

    /** The header's back: the page closes. */
    fun onBackClicked(template: AlchemistTemplate) {
        // The template argument is not read; setValue is used here, so the call must come from the
        // main thread.
        _viewInteraction.value = ProductDetailEvent.Dismiss
    }

    fun setViewStatus(viewStatus: ScreenAction) {
        _viewStatus.value = viewStatus
    }

    fun registerImagePickerCallback(
        stateKey: String,
        callback: String
    ) {
        // Passes the pair straight to the picker's state holder.
        prescriptionImagePickerStateHolder.registerCallback(stateKey, callback)
    }

    fun showImagePicker(show: Boolean) {
        // emit is a suspend call, so it is launched on viewModelScope to let callers stay
        // non-suspending.
        viewModelScope.launch {
            _showImagePicker.emit(show)
        }
    }

    fun startPerformanceMeasure() {
        performance.start()
    }

    fun stopPerformanceMeasure() {
        performance.stop()
    }

    /**
     * Each call starts its own collector, which runs until its coroutine is cancelled.
     */
    fun subscribeEvents(eventBus: EventBus) {
        launchCoroutine(dispatcherType = dispatcherType) {
            eventBus.subscribe(PublishEvent::class).collect {
                // Only PublishEvent values whose id equals the UPDATE_CART_STATUS event become
                // CartUpdated; all others are dropped.
                if (it.id == ProductDetailEvents.UPDATE_CART_STATUS.event) {
                    _viewInteraction.postValue(ProductDetailEvent.CartUpdated)
                }
            }
        }
    }

    fun uploadPrescriptionImage(relativePath: String) {
        viewModelScope.launch {
            // Uploaded switches the footer into upload loading; every other result posts
            // PrescriptionError and logs it.
            when (prescriptionImagePickerStateHolder.uploadImage(relativePath)) {
                PrescriptionImagePickerResult.Uploaded -> {
                    itemListFooterStateHolder.setUploadLoading(true)
                }

                else -> {
                    _viewInteraction.postValue(ProductDetailEvent.PrescriptionError)
                    logger.log(type = LogEvent.PrescriptionError, message = PRESCRIPTION_ERROR)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to debounceUntilLast for debounceQuantityChange.
         */
        private const val DEBOUNCE_TIME = 400L
        /**
         * The three strings below are the log messages for the quantity update, footer upsert and
         * prescription upload failures.
         */
        private const val UPDATE_QUANTITY_ERROR = "update quantity error"
        private const val UPSERT_CART_CLIENT_ERROR = "upsert cart client response error"
        private const val PRESCRIPTION_ERROR = "prescription image upload error"

    }
}
