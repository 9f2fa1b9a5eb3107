package com.renretix.groceries_product_detail.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.R
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_common_components.businesslogic.tracking.TrackConstants
import com.renretix.groceries_product_detail.businesslogic.entities.Action
import com.renretix.groceries_product_detail.businesslogic.entities.ToastType
import com.renretix.groceries_product_detail.businesslogic.tracking.models.BottomSheetVariation
import com.renretix.groceries_product_detail.businesslogic.tracking.models.ClickLocation
import com.renretix.groceries_product_detail.businesslogic.tracking.models.EventProperties
import com.renretix.groceries_product_detail.businesslogic.usecases.AddFwfContextAttributes
import com.renretix.groceries_product_detail.businesslogic.usecases.CountShownQuantityError
import com.renretix.groceries_product_detail.businesslogic.usecases.GenerateAndSendTrackingEvent
import com.renretix.groceries_product_detail.businesslogic.usecases.GetComponentsEventFlow
import com.renretix.groceries_product_detail.businesslogic.usecases.GetInitialProductInformation
import com.renretix.groceries_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectAdditionalsOption
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectMissingItemsOption
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectPrescriptionOption
import com.renretix.groceries_product_detail.businesslogic.usecases.TrackBackendGeneratedEvent
import com.renretix.groceries_product_detail.businesslogic.usecases.UpdateQuantity
import com.renretix.groceries_product_detail.businesslogic.usecases.UploadPrescriptionImage
import com.renretix.groceries_product_detail.businesslogic.usecases.UpsertInCart
import com.renretix.groceries_product_detail.commons.ProductConfigurationOrigin
import com.renretix.groceries_product_detail.extensions.toAdditionalsUiModel
import com.renretix.groceries_product_detail.extensions.toDynamicInformationUiModel
import com.renretix.groceries_product_detail.extensions.toMissingItemsUiModel
import com.renretix.groceries_product_detail.extensions.toPrescriptionUiModel
import com.renretix.groceries_product_detail.extensions.toStaticInfoUiModel
import com.renretix.groceries_product_detail.extensions.toUpsertCartButtonUiModel
import com.renretix.groceries_product_detail.utils.Debouncer
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetVariationUiModel
import com.renretix.groceries_product_detail.view.uimodels.ClickLocationUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import lw0.CrossSellingData
import lw0.InitialProductData
import lw0.ProductAction
import lw0.ProductConfigurationArgs
import lw0.QuantityUpdateResult
import nw0.AdditionalsResult
import nw0.InitialDataResult
import nw0.MissingItemsResult
import nw0.UpsertCartResult
import qw0.BottomSheetClickEvent
import qw0.TrackingEvent
import ub1.UseCaseResult
import uw0.ProductInformationRequest
import ww0.AdditionalsUiModel
import ww0.BottomSheetStateUiModel
import ww0.DynamicInformationUiModel
import ww0.InitialUiLoadState
import ww0.LoadingState
import ww0.MissingItemsOption
import ww0.MissingItemsUiModel
import ww0.NavigationActionUiModel
import ww0.NotesUiModel
import ww0.PrescriptionUiModel
import ww0.ProgressBarUiModel
import ww0.QuantityInfoUiModel
import ww0.StaticInfoUiModel
import ww0.UpsertCartButtonUiModel
import ww0.UiMessage
import java.util.ArrayList

class GroceriesProductConfigurationViewModel(
    private val dispatcher: DispatcherType,
    private val getInitialProductInformation: GetInitialProductInformation,
    private val getOrStartCart: GetOrStartCart,
    private val updateQuantity: UpdateQuantity,
    private val selectPrescriptionOption: SelectPrescriptionOption,
    private val selectMissingItemsOption: SelectMissingItemsOption,
    private val selectAdditionalsOption: SelectAdditionalsOption,
    private val upsertInCart: UpsertInCart,
    private val uploadPrescriptionImage: UploadPrescriptionImage,
    private val trackBackendGeneratedEvent: TrackBackendGeneratedEvent,
    private val countShownQuantityError: CountShownQuantityError,
    private val addFwfContextAttributes: AddFwfContextAttributes,
    private val generateAndSendTrackingEvent: GenerateAndSendTrackingEvent,
    private val getComponentsEventFlow: GetComponentsEventFlow
) : ViewModel() {
    /**
     * Stays null until setInitialArgs runs; getOrStartCart and fetchInitialData do nothing while
     * it is null, but populateUiModels force-unwraps it.
     */
    private var initialArgs: ProductConfigurationArgs? = null
    /**
     * Set only after a successful initial load; populateUiModels and onCartLoaded read it, so
     * calling either before that throws UninitializedPropertyAccessException.
     */
    private lateinit var initialData: InitialProductData

    private val _onCrossSellingData = MutableLiveData<CrossSellingData>()
    val onCrossSellingData: MutableLiveData<CrossSellingData> get() = _onCrossSellingData

    private val _staticInfoUiModel = MutableLiveData<StaticInfoUiModel>()

    private val _dynamicInformationUiModel = MutableLiveData<DynamicInformationUiModel>()
    val dynamicInformationUiModel get() = _dynamicInformationUiModel

    private val _prescriptionUiModel = MutableLiveData<PrescriptionUiModel>()
    val prescriptionUiModel get() = _prescriptionUiModel

    private val _missingItemsUiModel = MutableLiveData<MissingItemsUiModel>()
    val missingItemsUiModel get() = _missingItemsUiModel

    private var _additionalsUiModels = MutableLiveData<List<AdditionalsUiModel?>>()

    private val _upsertCartButton = MutableLiveData<UpsertCartButtonUiModel>()

    private val _notesUiModel = MutableLiveData<NotesUiModel>()

    private val _flowMessages = MutableSharedFlow<UiMessage>()
    val flowMessages = _flowMessages.asSharedFlow()
    private val _uiMessages = MutableLiveData<UiMessage?>()

    private val _initialUiLoadState = MutableLiveData<InitialUiLoadState>()
    val initialUiLoadState get() = _initialUiLoadState

    private val _onUpsertItemClicked = MutableLiveData<Long>()

    private val _loadingState = MutableLiveData<LoadingState>()

    private val _navigation = MutableLiveData<NavigationEvent?>()
    val navigation: LiveData<NavigationEvent?> get() = _navigation

    private val _quantityCheckedPerformed = MutableLiveData(true)
    val quantityCheckedPerformed get() = _quantityCheckedPerformed

    private val _enabledNumberPicker = MutableLiveData<Boolean>(true)

    private val _loadCartButtonComponent = MutableLiveData<Long>()

    /**
     * Rapid picker changes are coalesced so only the settled quantity reaches onQuantityChange and
     * the backend.
     */
    val debounceOnQuantity: (Int) -> Unit = Debouncer.create(viewModelScope, action = { quantity -> onQuantityChange(quantity) })

    private val _prescriptionUploading = MutableLiveData(false)
    val prescriptionUploading get() = _prescriptionUploading

    private val _bottomSheetState = MutableStateFlow<BottomSheetStateUiModel?>(null)
    private val bottomSheetState = _bottomSheetState.asStateFlow()

    private var initialLoadingRetries = 0

    private fun collectFlows() {
        launch {
            // Only prescription-ready events update the bottom sheet; every other event is skipped
            // so the current state stays.
            getComponentsEventFlow.execute().collect { uiEvent ->
                val state = when (uiEvent) {
                    is PrescriptionComponentReadyEvent -> uiEvent.toPrescriptionBottomSheetStateUiModel()
                    else -> return@collect
                }
                _bottomSheetState.value = state
            }
        }
    }

    init {
        collectFlows()
    }

    private suspend fun fetchInitialData(cartId: String) {
        initialArgs?.let {
            val requestApi = ProductInformationRequest(
                it.shopId,
                it.productId,
                it.catalogId,
                cartId,
                it.vendorId
            )
            val result = getInitialProductInformation.execute(requestApi)
            if (result is UseCaseResult.Success) {
                initialData = result.value
                _initialUiLoadState.value = InitialUiLoadState.Loaded(result.value)
                // Backend tracking events are sent only after the data is stored and the Loaded
                // state published.
                trackBackendGeneratedEvent.execute(initialData.trackingEvents)
            } else {
                showFallbackError()
            }
        }
    }

    private fun addAdditionalsUiModel(model: UseCaseResult.Success<AdditionalsResult>) {
        // Only the first option returned by the use case is used; an empty options list throws
        // here, which the caller's onError turns into the option-failure toast.
        val newItem = model.value.options[0].toAdditionalsUiModel()

        // Replace the item with the same id, keeping its position in the list
        val mutableList = _additionalsUiModels.value?.filter { it?.id != newItem?.id }?.toMutableList()
        // The -1-safe assumption: indexOfFirst runs on the list before filtering, so the replaced
        // item goes back to its old slot; if no item has that id the index is -1 and add throws,
        // and a null list throws here before anything else.
        val index = _additionalsUiModels.value?.indexOfFirst { it?.id == newItem?.id }!!
        mutableList?.add(index, newItem)
        mutableList?.let { _additionalsUiModels.value = it }

        val data = model.value.details.toDynamicInformationUiModel(false)
        _dynamicInformationUiModel.value = data

        _loadingState.value = LoadingState.Hidden
    }
    private fun setMissingItemsUiModel(model: UseCaseResult.Success<MissingItemsResult>) {
        _missingItemsUiModel.value = model.value.missingItems.toMissingItemsUiModel()
        _loadingState.value = LoadingState.Hidden
    }
    private fun onCartLoaded(model: UseCaseResult.Success<InitialDataResult>) {
        val initialData = model.value
        trackBackendGeneratedEvent.execute(initialData.trackingEvents)

        _upsertCartButton.value = initialData.upsertCartButton.toUpsertCartButtonUiModel()
        showMessage(initialData.productAction)

        // Quantity, progress bar and price come from the initial product data kept in the
        // property, not from the cart result; this.initialData is needed because the local val
        // shadows it.
        val quantityData = this.initialData.productInfo.quantityInfo
        val quantityInfo = QuantityInfoUiModel(quantityData.quantity, quantityData.maxQuantity, quantityData.message)
        val progressBar = this.initialData.productInfo.progressBar?.let {
            ProgressBarUiModel(it.message, it.current, it.total, it.state)
        }
        _dynamicInformationUiModel.value = DynamicInformationUiModel(
            quantityInfo,
            progressBar,
            initialData.upsertCartButton.toUpsertCartButtonUiModel(),
            true,
            this.initialData.productInfo.price
        )

        with(initialData.prescriptionData.toPrescriptionUiModel()) {
            _prescriptionUiModel.value = this
        }

        _loadingState.value = LoadingState.Hidden
    }

    private fun onUpdateQuantityError() {
        _quantityCheckedPerformed.value = true
        // Reassigning the same value makes observers redraw, so the picker snaps back to the last
        // confirmed quantity after a failed update.
        _dynamicInformationUiModel.value = _dynamicInformationUiModel.value
        countShownQuantityError.execute()

        _uiMessages.value = UiMessage.NegativeToast(
            messageId = R.string.update_quantity_failed
        )
        // The toast goes out twice: into LiveData for late observers and into the shared flow for
        // one-shot collectors. The flow has no replay, so emits with no active collector are
        // dropped.
        launch { _flowMessages.emit(_uiMessages.value!!) }
    }

    private fun onUpdateQuantitySuccess(model: QuantityUpdateResult) {
        _quantityCheckedPerformed.value = true

        val updatedInfo = model.details.toDynamicInformationUiModel(true)
        _dynamicInformationUiModel.value = updatedInfo
        _upsertCartButton.value = updatedInfo.upsertCartButton

        model.message?.let {
            _uiMessages.value = UiMessage.InfoToast(message = it)
            launch { _flowMessages.emit(UiMessage.InfoToast(model.message)) }
        }
    }

    private fun onUpsertSuccess(model: UpsertCartResult.Success) {
        trackBackendGeneratedEvent.execute(addScreenProperties(model.trackingEvents))

        model.details?.let {
            val updatedInfo = it.toDynamicInformationUiModel(false)
            _dynamicInformationUiModel.value = updatedInfo
            _upsertCartButton.value = updatedInfo.upsertCartButton
        }
        showMessage(model.productAction)
    }

    private fun onUpsertNavigate(model: UpsertCartResult.NavigateToVendor) {
        trackBackendGeneratedEvent.execute(addScreenProperties(model.trackingEvents))
        // An empty slug is sent when args are missing.
        _navigation.value = NavigationEvent.NavigateToVendor(initialArgs?.vendorSlug ?: "")
    }

    private fun showSetOptionFailedErrorToast() {
        _loadingState.value = LoadingState.Hidden
        UiMessage.NegativeToast(messageId = R.string.prescription_option_seclection_error_message).let {
            _uiMessages.value = it
            launch { _flowMessages.emit(it) }
        }
    }

    private fun showUpsertFailedErrorToast() {
        _loadingState.value = LoadingState.Hidden
        UiMessage.NegativeToast(messageId = R.string.upsert_error_message).let {
            _uiMessages.value = it
            launch { _flowMessages.emit(it) }
        }
    }

    private fun addScreenProperties(events: List<TrackingEvent>): ArrayList<TrackingEvent> {
        return events.map {
            // Copies the map so the original event's properties are not modified; the screen name
            // and type keys overwrite any values the backend sent.
            val newProperties = it.properties.toMutableMap()
            newProperties[EventProperties.SCREEN_NAME.key] = TrackConstants.PRODUCT_CONFIGURATION_SCREEN_NAME.value
            newProperties[EventProperties.SCREEN_TYPE.key] = TrackConstants.SHOPDETAIL_SCREEN_TYPE.value
            it.copy(properties = newProperties)
        } as ArrayList<TrackingEvent>
    }

    fun populateUiModels() {
        val staticInfoUiModel = initialData.staticInfo.toStaticInfoUiModel()
        _staticInfoUiModel.value = staticInfoUiModel

        val dynamicInformationUiModel = initialData.productInfo.toDynamicInformationUiModel(false)

        _dynamicInformationUiModel.value = dynamicInformationUiModel
        _upsertCartButton.value = dynamicInformationUiModel.upsertCartButton

        val notesData = initialData.customization.notes?.let {
            NotesUiModel(
                title = it.title,
                description = it.description,
                placeholder = it.placeholder,
                text = it.text,
                isEnabled = it.isEnabled
            )
        }
        _notesUiModel.value = notesData

        val prescriptionUiModel = initialData.options.prescription.toPrescriptionUiModel()
        _prescriptionUiModel.value = prescriptionUiModel

        val missingItemsUiModel = initialData.options.missingItems.toMissingItemsUiModel()
        _missingItemsUiModel.value = missingItemsUiModel

        // Options that map to null are dropped, and a missing list becomes empty so the later
        // replace step has a list to work on.
        val additionals = initialData.options.additionals?.mapNotNull { it.toAdditionalsUiModel() } ?: emptyList()
        _additionalsUiModels.value = additionals

        addFwfContextAttributes.execute(initialData.attributes)

        // When both cross-selling blocks exist the secondary assignment replaces the primary, and
        // a LiveData observer that was not active in between sees only the secondary.
        initialData.staticInfo.primaryCrossSelling?.also { crossSellingData ->
            crossSellingData.attachCartId(initialArgs!!.storeId)
            _onCrossSellingData.value = crossSellingData
        }
        initialData.staticInfo.secondaryCrossSelling?.also { crossSellingData ->
            crossSellingData.attachCartId(initialArgs!!.storeId)
            _onCrossSellingData.value = crossSellingData
        }
        // Emitted last, after the other models, so the cart button component loads once the screen
        // state is filled.
        _loadCartButtonComponent.value = initialArgs!!.storeId
    }

    fun getOrStartCart() {
        initialArgs?.let {
            val shopId = it.shopId

            // The loading state is set inside the coroutine, so an exception from the cart or
            // product calls lands in onError and swaps it for the fallback error.
            launch(dispatcher = dispatcher, onError = { showFallbackError() }) {
                _initialUiLoadState.value = InitialUiLoadState.Loading
                val cartResult = getOrStartCart.execute(shopId)
                // Any cart result other than Loaded is shown as the fallback error without
                // fetching product data.
                if (cartResult is CartResult.Loaded) {
                    val cartId = cartResult.cart.id
                    fetchInitialData(cartId)
                } else {
                    showFallbackError()
                }
            }
        }
    }

    fun setInitialArgs(vendorId: Long, productId: Long, catalogId: String, vendorSlug: String, origin: String, storeId: String) {
        initialArgs = ProductConfigurationArgs(
            vendorId,
            productId,
            catalogId,
            vendorSlug,
            storeId,
            origin
        )
        // Each call replaces the args and starts a fresh cart and product load.
        getOrStartCart()
    }

    fun onAdditionalsOptionsAccepted(selectedOptions: List<String>) {
        launch(dispatcher = dispatcher, onError = { showSetOptionFailedErrorToast() }) {
            _loadingState.value = LoadingState.Visible
            val result = selectAdditionalsOption.execute(selectedOptions)
            if (result is UseCaseResult.Success) {
                addAdditionalsUiModel(result)
            } else if (result is UseCaseResult.Failure) {
                showSetOptionFailedErrorToast()
            }
        }
    }

    fun trackBottomSheetClick(variation: BottomSheetVariationUiModel, clickLocation: ClickLocationUiModel) {
        val bottomSheetVariation = when (variation) {
            BottomSheetVariationUiModel.PRESCRIPTION_UPLOAD -> BottomSheetVariation.PRESCRIPTION_UPLOAD
        }
        val location = when (clickLocation) {
            ClickLocationUiModel.TAKE_PHOTO -> ClickLocation.TAKE_PHOTO
            ClickLocationUiModel.UPLOAD_PHOTO -> ClickLocation.UPLOAD_PHOTO
            ClickLocationUiModel.CLOSE -> ClickLocation.CLOSE
            ClickLocationUiModel.BUTTON -> ClickLocation.BUTTON
        }
        val event = BottomSheetClickEvent(bottomSheetVariation, location)
        generateAndSendTrackingEvent.execute(event)
    }

    fun getBottomSheetState() = bottomSheetState

    fun retryInitialLoading() {
        // With MAX_RETRIES = 3 the user gets three retries; the fourth press navigates back
        // instead of retrying.
        if (initialLoadingRetries < MAX_RETRIES) {
            initialLoadingRetries++
            getOrStartCart()
        } else {
            navigateBack()
        }
    }

    fun showFallbackError() {
        // Screens opened from the cart offer "return to cart"; every other origin offers "return
        // to vendor".
        val errorDisplayOptions =
            if (initialArgs?.origin == ProductConfigurationOrigin.CART.value)
                R.string.fallback_error_return_to_cart_action else R.string.fallback_error_return_to_vendor

        // Uses the same counter as retryInitialLoading, so after the third retry the error hides
        // its retry button and only the back action stays.
        val errorUiState = if (initialLoadingRetries < MAX_RETRIES) {
            InitialUiLoadState.Error(
                titleResId = R.string.fallback_error_title_first_tries,
                messageResId = R.string.fallback_error_description,
                retryButtonResId = R.string.fallback_error_retry_action,
                secondaryButtonResId = errorDisplayOptions
            )
        } else {
            InitialUiLoadState.Error(
                isRetryVisible = false,
                titleResId = R.string.fallback_error_title_first_tries,
                messageResId = R.string.fallback_error_description,
                secondaryButtonResId = errorDisplayOptions,
            )
        }
        _initialUiLoadState.value = errorUiState
    }

    fun onMaxQuantityReached(quantityInfo: QuantityInfoUiModel) {
        quantityInfo.message?.let {
            countShownQuantityError.execute()
            _uiMessages.value = UiMessage.InfoToast(message = it)
            launch { _flowMessages.emit(UiMessage.InfoToast(message = it)) }
        }
    }

    fun onMissingItemsOptionSelected(selectedOption: MissingItemsOption) {
        launch(dispatcher = dispatcher, onError = { showSetOptionFailedErrorToast() }) {
            _loadingState.value = LoadingState.Visible
            val result = selectMissingItemsOption.execute(selectedOption.id)
            if (result is UseCaseResult.Success) {
                setMissingItemsUiModel(result)
            } else if (result is UseCaseResult.Failure) {
                showSetOptionFailedErrorToast()
            }
        }
    }

    fun onPrescriptionImageObtained(realImagePath: String) {
        launch(dispatcher = dispatcher, onError = { showSetOptionFailedErrorToast() }) {
            // Cleared at the end on both success and failure; if the upload throws, onError shows
            // the toast and this flag is never reset to false.
            _prescriptionUploading.value = true
            val useCaseResult = uploadPrescriptionImage.execute(realImagePath)
            if (useCaseResult is UseCaseResult.Success) {
                // A successful upload reuses onCartLoaded, which refreshes the button,
                // prescription and dynamic info from the returned data.
                onCartLoaded(useCaseResult)
            } else if (useCaseResult is UseCaseResult.Failure) {
                showPrescriptionUploadFailedToast()
            }
            _prescriptionUploading.value = false
        }
    }

    fun onQuantityChange(value: Int) {
        launch(dispatcher = dispatcher, onError = { onUpdateQuantityError() }) {
            // Set false while the request runs and back to true by both success and error
            // handlers.
            _quantityCheckedPerformed.value = false
            val result = updateQuantity.execute(value)
            if (result is UseCaseResult.Success) {
                val updated = result.value
                onUpdateQuantitySuccess(updated)
            } else {
                onUpdateQuantityError()
            }
        }
    }

    fun upsertItemIntoCart(value: Int, notes: String) {
        launch(dispatcher = dispatcher, onError = { showUpsertFailedErrorToast() }) {
            _loadingState.value = LoadingState.Visible
            val result = upsertInCart.execute(notes, value)
            if (result is UpsertCartResult.Success) {
                onUpsertSuccess(result)
            } else if (result is UpsertCartResult.NavigateToVendor) {
                onUpsertNavigate(result)
            } else if (result == UpsertCartResult.Error) {
                showUpsertFailedErrorToast()
            }
            // Hides the loader after every handled result, though the success and navigate paths
            // do not hide it themselves.
            _loadingState.value = LoadingState.Hidden
        }
    }

    fun showMessage(productAction: ProductAction?) {
        productAction?.let {
            // Unknown toast types map to null and show nothing; a dialog button with any action
            // other than CLOSE_DIALOG goes back.
            val uiMessage = when {
                it is ProductAction.Dialog -> UiMessage.Dialog(
                    title = it.title,
                    description = it.description,
                    buttonText = it.button.label,
                    action = when (it.button.action) {
                        Action.CLOSE_DIALOG -> NavigationActionUiModel.CloseDialog
                        Action.GO_BACK -> NavigationActionUiModel.GoBack
                        else -> NavigationActionUiModel.GoBack
                    }
                )

                it is ProductAction.Toast && it.type == ToastType.INFO -> UiMessage.InfoToast(message = it.message)
                it is ProductAction.Toast && it.type == ToastType.WARNING -> UiMessage.WarningToast(message = it.message)
                it is ProductAction.Toast && it.type == ToastType.NEGATIVE -> UiMessage.NegativeToast(
                    message = it.message
                )

                it is ProductAction.Toast && it.type == ToastType.POSITIVE -> UiMessage.PositiveToast(
                    message = it.message
                )

                else -> null
            }

            uiMessage?.let {
                _uiMessages.value = it
                launch { _flowMessages.emit(it) }
            }
        }
    }

    fun showPrescriptionUploadFailedToast() {
        val nagativeToast = UiMessage.NegativeToast(
            messageId = R.string.prescription_upload_error_message
        )
        _uiMessages.value = nagativeToast
        launch {
            _flowMessages.emit(nagativeToast)
        }
    }

    fun navigateBack() {
        _navigation.value = NavigationEvent.NavigateBack
    }

    companion object {
        private const val DEBOUNCE_TIME = 500L
        const val NO_ID = 3
        const val VERSION_PRODUCT_CONFIG_V1: String = "1.0.0"
        private const val VERSION_PRODUCT_CONFIG_V2: String = "2.0.0"
        private const val MAX_RETRIES: Int = 3
    }
}
