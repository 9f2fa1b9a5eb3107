package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cart.CartResult
import cart.InCartModel
import cart.QuantityUpdateResult
import cart.UpdateProductQuantityModel

import com.renretix.alchemist_one.bus.EventBus
import com.renretix.alchemist_one.businesslogic.event.publish.PublishEvent
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.groceries_cart_client.services.repositories.CartClientResult
import com.renretix.pharma_product_detail.businesslogic.state.ProductCardStateHolder
import com.renretix.pharma_product_detail.businesslogic.state.itemListFooter.ItemListFooterStateHolder
import com.renretix.pharma_product_detail.businesslogic.state.prescriptionImagePicker.PrescriptionImagePickerResult
import com.renretix.pharma_product_detail.businesslogic.state.prescriptionImagePicker.PrescriptionImagePickerStateHolder
import com.renretix.pharma_product_detail.businesslogic.usecases.AgeValidationChecked
import com.renretix.pharma_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.pharma_product_detail.businesslogic.usecases.PerformCartClientTracking
import com.renretix.pharma_product_detail.utils.ProductDetailEvents
import com.renretix.pharma_product_detail.utils.debounce
import com.renretix.pharma_product_detail.view.activities.common.ScreenAction

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import logging.LogEvent
import logging.Logger

import performance.Performance

import product.ProductUIModelUpdate

class ProductConfigurationViewModel constructor(
    private val dispatcherType: DispatcherType,
    private val performCartClientTracking: PerformCartClientTracking,
    private val ageValidationChecked: AgeValidationChecked,
    private val getOrStartCart: GetOrStartCart,
    private val prescriptionImagePickerStateHolder: PrescriptionImagePickerStateHolder,
    val itemListFooterStateHolder: ItemListFooterStateHolder,
    private val logger: Logger,
    private val performance: Performance
) : ViewModel() {
    /**
     * Must be assigned before handleProductCardUpsert runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productCardStateHolder: ProductCardStateHolder

    // Debounced entry point for quantity updates coming from the item list footer.
    val debounceQuantityChange: (UpdateProductQuantityModel) -> Unit =
        debounce(DEBOUNCE_TIME, viewModelScope) { updateProductQuantityModel ->
            handleFooterItemListUpdate(updateProductQuantityModel)
        }

    private val _viewStatus = MutableStateFlow<ScreenAction>(ScreenAction.Idle)
    val viewStatus: MutableStateFlow<ScreenAction>
        get() = _viewStatus


    /**
     * replay = 1 keeps the last visibility request, so a collector that subscribes after
     * showImagePicker was called still receives it.
     */
    private val _showImagePicker = MutableSharedFlow<Boolean>(replay = 1)
    val showImagePickerFlow: MutableSharedFlow<Boolean>
        get() = _showImagePicker

    private val _viewInteraction = MutableLiveData<ProductDetailEvent>()
    val viewInteractionLiveData: MutableLiveData<ProductDetailEvent>
        get() = _viewInteraction

    private val _onCartReady = MutableLiveData<CartUpdateData>()
    val onCartReadyLiveData: MutableLiveData<CartUpdateData>
        get() = _onCartReady
    /**
     * Holds the footer's current quantity and comment between a quantity update and the following
     * upsert.
     */
    private var productUIModel: ProductUIModel = ProductUIModel()

    private suspend fun getCartId(vendorId: Long): String? {
        return when (val cartResult = getOrStartCart(vendorId)) {
            is CartClientResult.Success -> cartResult.cart.id
            else -> null
        }
    }

    private fun handleCartResult(cartResult: CartResult, callbackName: String?) {
        when (cartResult) {
            is CartResult.Success -> {
                cartResult.trackingEvents?.let { performCartClientTracking(it) }
                // An empty or null callbackName closes the screen; any other value is passed on as
                // the message to show.
                if(callbackName.isNullOrEmpty()) {
                    _viewInteraction.m(ProductDetailEvent.Dismiss)
                }else {
                    _viewInteraction.m(ProductDetailEvent.ShowMessage(callbackName))
                }
            }
            is CartResult.Failure -> {
                // Failures surface the error's message here, while the product card path surfaces
                // the error's title.
                _viewInteraction.m(ProductDetailEvent.ShowError(cartResult.error?.message))
            }
        }
    }

    /**
     * Resolves the cart id and the age-validation flag together, then publishes both in one
     * CartUpdateData; a failed getOrStartCart gives a null cartId instead of an error event.
     */
    fun getCartIdAndStart(vendorId: Long) {
        launchCoroutine(dispatcherType = dispatcherType) {
            _onCartReady.m(
                CartUpdateData(
                    cartId = getCartId(vendorId),
                    ageValidationChecked = ageValidationChecked()
                )
            )
        }
    }

    fun handleFooterItemListDelete(deleteInCartModel: InCartModel) {
        viewModelScope.launch {
            itemListFooterStateHolder.setLoading(true)
            val cartResult = itemListFooterStateHolder.deleteItem(inCartModel = deleteInCartModel)
            // Loading is reset only when deleteItem returns a result; a null result leaves the
            // footer flag as set above and emits no event.
            cartResult?.let {
                handleCartResult(it, deleteInCartModel.callbackName)
                itemListFooterStateHolder.setLoading(false)
            }
        }
    }

    fun handleFooterItemListUpdate(updateProductQuantityModel: UpdateProductQuantityModel) {
        launchCoroutine(dispatcherType = dispatcherType) {
            itemListFooterStateHolder.setLoading(true)
            when (val quantityUpdateResult =
                itemListFooterStateHolder.updateQuantity(updateProductQuantityModel = updateProductQuantityModel)) {
                is QuantityUpdateResult.Success -> {
                    // On success the stored quantity and comment are replaced by the submitted
                    // ones; upsert later reads them from productUIModel, so this is what the next
                    // upsert sends.
                    updateProductUIModel(
                        ProductUIModelUpdate(
                            updateProductQuantityModel.comment,
                            updateProductQuantityModel.quantity
                        )
                    )
                }

                is QuantityUpdateResult.Failure -> {
                    _viewInteraction.m(ProductDetailEvent.GeneralError)
                    logger.log(
                        LogEvent.UpdateQuantityError,
                        UPDATE_QUANTITY_ERROR
                    )
                }
            }
            // Runs after both the success and the failure branch, so the footer stops loading
            // whatever the quantity update returned.
            itemListFooterStateHolder.setLoading(false)
        }
    }

    fun handleFooterItemListUpsert(upsertInCartModel: InCartModel) {
        viewModelScope.launch {
            itemListFooterStateHolder.setLoading(true)
            // Reads the latest values stored by updateProductUIModel; a quantity change still
            // waiting in the debounce window is not included yet.
            val comment = productUIModel.comment
            val quantity = productUIModel.quantity
            val upsertInCart =
                itemListFooterStateHolder.upsertItem(
                    inCartModel = upsertInCartModel,
                    comment = comment,
                    quantity = quantity
                )
            // A null upsert result emits GeneralError and logs, but the loading flag set above is
            // not cleared on this branch; only a non-null result reaches setLoading(false).
            upsertInCart?.let {
                handleCartResult(it, upsertInCartModel.callbackName)
                itemListFooterStateHolder.setLoading(false)
            } ?: run {
                _viewInteraction.m(ProductDetailEvent.GeneralError)
                logger.log(
                    type = LogEvent.UpsertError,
                    message = UPSERT_CART_CLIENT_ERROR
                )
            }
        }
    }

    fun handleProductCardUpsert(upsertInCartModel: InCartModel) {
        viewModelScope.launch {
            val cartResult = productCardStateHolder.upsert(inCartModel = upsertInCartModel)
            // Only failures produce an event; a successful product card upsert emits nothing from
            // here.
            if (cartResult is CartResult.Failure) {
                _viewInteraction.m(ProductDetailEvent.ShowError(cartResult.error?.title))
            }
        }
    }

    fun logError(type: LogEvent.Type, error: String) {
        logger.log(type, error)
    }

    fun updateProductUIModel(updateQuantity: ProductUIModelUpdate?) {
        // A null update stores quantity 0f and clears the comment, so the model never keeps a
        // stale value from an earlier update.
        val itemListMaxQuantity: Float = updateQuantity?.quantity ?: 0f
        productUIModel.quantity = itemListMaxQuantity
        productUIModel.comment = updateQuantity?.comment
    }

    fun setProductUIModelId(productUIModelId: Long) {
        productUIModel.id = productUIModelId
    }

    fun setViewStatus(viewStatus: ScreenAction) {
        _viewStatus.value = viewStatus
    }

    fun registerImagePickerCallback(
        stateKey: String,
        callback: String
    ) {
        prescriptionImagePickerStateHolder.registerCallback(stateKey, callback)
    }

    fun showImagePicker(show: Boolean) {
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

    fun subscribeEvents(eventBus: EventBus) {
        launchCoroutine(dispatcherType = dispatcherType) {
            eventBus.subscribe(PublishEvent::class).collect {
                // Every PublishEvent on the bus is collected, but only those named
                // UPDATE_CART_STATUS turn into CartUpdated; others are ignored.
                if (it.name == ProductDetailEvents.UPDATE_CART_STATUS.event) {
                    _viewInteraction.m(ProductDetailEvent.CartUpdated)
                }
            }
        }
    }

    fun uploadPrescriptionImage(relativePath: String) {
        viewModelScope.launch {
            when (prescriptionImagePickerStateHolder.uploadImage(relativePath)) {
                // Any result other than Uploaded is treated as an error, shown to the user and
                // logged.
                PrescriptionImagePickerResult.Uploaded -> {
                    itemListFooterStateHolder.setUploadLoading(true)
                }

                else -> {
                    _viewInteraction.m(ProductDetailEvent.PrescriptionError)
                    logger.log(type = LogEvent.PrescriptionError, message = PRESCRIPTION_ERROR)
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds passed to debounce for debounceQuantityChange.
         */
        private const val DEBOUNCE_TIME = 400L
        private const val UPDATE_QUANTITY_ERROR = "update quantity error"
        private const val UPSERT_CART_CLIENT_ERROR = "upsert cart client response error"
        private const val PRESCRIPTION_ERROR = "prescription image upload error"

    }
}
