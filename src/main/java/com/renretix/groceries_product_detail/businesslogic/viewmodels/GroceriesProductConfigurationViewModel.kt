/*
 * Drives the product configuration screen as a set of LiveData streams that the view observes. A
 * caller first passes the shop, product, cart and origin through setInitialArgs, which starts the
 * initial load; populateUiModels then splits a successful result into static information, dynamic
 * information, notes and the three kinds of option card. Each later user action launches its own
 * task on the injected dispatcher, calls one use case, and posts either updated models or an error
 * toast. uiLoadState, quantityCheckedPerformed or prescriptionUploading mark that work while it
 * runs. A failed initial load can be retried a bounded number of times, counted in a field that is
 * never reset, before the screen offers only the way back.
 */
package com.renretix.groceries_product_detail.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.R
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_product_detail.businesslogic.entities.InitialArgs
import com.renretix.groceries_product_detail.businesslogic.entities.ProductConfigurationData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.UpsertInCartResult
import com.renretix.groceries_product_detail.businesslogic.usecases.CountShownQuantityError
import com.renretix.groceries_product_detail.businesslogic.usecases.DecorateAndTrackEvents
import com.renretix.groceries_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.groceries_product_detail.businesslogic.usecases.GetProductInformation
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectAdditionalsOption
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectMissingItemsOption
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectPrescriptionOption
import com.renretix.groceries_product_detail.businesslogic.usecases.UpdateQuantity
import com.renretix.groceries_product_detail.businesslogic.usecases.UploadPrescriptionImage
import com.renretix.groceries_product_detail.businesslogic.usecases.UpsertInCart
import com.renretix.groceries_product_detail.commons.ProductConfigurationOrigin
import com.renretix.groceries_product_detail.extensions.toUiModel
import com.renretix.groceries_product_detail.utils.debounceUntilLast
import com.renretix.groceries_product_detail.view.uimodels.AdditionalsCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel
import com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState
import com.renretix.groceries_product_detail.view.uimodels.MessageUiModel
import com.renretix.groceries_product_detail.view.uimodels.MissingItemsCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.NotesUiModel
import com.renretix.groceries_product_detail.view.uimodels.PrescriptionCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.QuantityUiModel
import com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel
import com.renretix.groceries_product_detail.view.uimodels.UiLoadState
import com.renretix.models.response.Response

/**
 * The product page: loads the product for the shop's cart (started when the page was opened
 * without one), then sends each quantity change, option choice, prescription image and the final
 * upsert through the repository's callbacks. Every task runs on [dispatcher], so the screen state
 * is posted to its LiveData.
 */
class GroceriesProductConfigurationViewModel(
    private val dispatcher: DispatcherType,
    private val getProductInformation: GetProductInformation,
    private val getOrStartCart: GetOrStartCart,
    private val updateQuantity: UpdateQuantity,
    private val selectPrescriptionOption: SelectPrescriptionOption,
    private val selectMissingItemsOption: SelectMissingItemsOption,
    private val selectAdditionalsOption: SelectAdditionalsOption,
    private val upsertInCart: UpsertInCart,
    private val uploadPrescriptionImage: UploadPrescriptionImage,
    private val decorateAndTrackEvents: DecorateAndTrackEvents,
    private val countShownQuantityError: CountShownQuantityError,
) : ViewModel() {
    /**
     * Stays null until setInitialArgs runs; loadInitialData does nothing while it is null.
     */
    private var initialArgs: InitialArgs? = null

    /**
     * Counts the calls to retryInitialLoading that started another load. It starts at 0 and is
     * never reset, even by setInitialArgs. It is compared with MAX_RETRIES both to allow another
     * retry and to choose the buttons on the error screen.
     */
    private var initialLoadingRetries = 0

    /**
     * Goes through Loading, then Success or a Failed screen, on each initial load. Each private
     * MutableLiveData here is written only by this class and exposed to observers through a
     * read-only getter.
     */
    private val _initialUiLoadState = MutableLiveData<InitialUiLoadState>()
    val initialUiLoadState: LiveData<InitialUiLoadState> get() = _initialUiLoadState

    private val _staticInformation = MutableLiveData<StaticInformationUiModel>()
    val staticInformation: LiveData<StaticInformationUiModel> get() = _staticInformation

    private val _dynamicInformation = MutableLiveData<DynamicInformationUiModel>()
    val dynamicInformation: LiveData<DynamicInformationUiModel> get() = _dynamicInformation

    private val _notes = MutableLiveData<NotesUiModel>()
    val notes: LiveData<NotesUiModel> get() = _notes

    /**
     * Typed as nullable so a null result of the card mapping can be posted as it is; the
     * missing-items card below works the same way.
     */
    private val _prescriptionCard = MutableLiveData<PrescriptionCardUiModel?>()
    val prescriptionCard: LiveData<PrescriptionCardUiModel?> get() = _prescriptionCard

    private val _missingItemsCard = MutableLiveData<MissingItemsCardUiModel?>()
    val missingItemsCard: LiveData<MissingItemsCardUiModel?> get() = _missingItemsCard

    /**
     * Filled from the initial load. onAdditionalsOptionsAccepted reads this value back and patches
     * it by card title.
     */
    private val _additionalsCards = MutableLiveData<List<AdditionalsCardUiModel>>()
    val additionalsCards: LiveData<List<AdditionalsCardUiModel>> get() = _additionalsCards

    /**
     * Shared by every action for both info toasts and error toasts.
     */
    private val _message = MutableLiveData<MessageUiModel>()
    val message: LiveData<MessageUiModel> get() = _message

    /**
     * Receives GoBack from navigateBack and FinishOK after a successful upsert.
     */
    private val _navigation = MutableLiveData<UiNavigation>()
    val navigation: LiveData<UiNavigation> get() = _navigation

    /**
     * Set to Loading by upserts and option selections. Each branch of those actions, and their
     * onError handlers, ends by posting Finished.
     */
    private val _uiLoadState = MutableLiveData<UiLoadState>()
    internal val uiLoadState: LiveData<UiLoadState> get() = _uiLoadState

    /**
     * Starts true. onQuantityChange sets it to false while an update is pending and back to true
     * on success or failure.
     */
    private val _quantityCheckedPerformed = MutableLiveData(true)
    val quantityCheckedPerformed: LiveData<Boolean> get() = _quantityCheckedPerformed

    /**
     * True only while onPrescriptionImageObtained is uploading, and reset to false on every
     * outcome.
     */
    private val _prescriptionUploading = MutableLiveData(false)
    val prescriptionUploading: LiveData<Boolean> get() = _prescriptionUploading

    /**
     * Rapid picker changes are coalesced so only the settled quantity reaches the backend.
     */
    val debounceOnQuantity: (Int) -> Unit = debounceUntilLast(DEBOUNCE_TIME, viewModelScope) { quantity ->
        onQuantityChange(quantity)
    }

    /**
     * cartGuid may be empty, meaning the page has no cart yet; loadInitialData then resolves one.
     */
    fun setInitialArgs(shopId: Long, productId: Long, cartGuid: String, origin: String) {
        initialArgs = InitialArgs(shopId, productId, cartGuid, origin)
        // Each call replaces the args and starts a fresh load.
        loadInitialData()
    }

    fun loadInitialData() {
        // With no args set there is nothing to load, so a retry made before setInitialArgs does
        // nothing here, though it still advances the retry counter.
        val args = initialArgs ?: return
        launchTaskViewModel(dispatcherType = dispatcher, onError = { showFallbackError() }) {
            // Loading is posted at the start of every attempt, so a retry replaces the previous
            // Failed screen.
            _initialUiLoadState.postValue(InitialUiLoadState.Loading)
            // A page opened without a cart uses the shop's cart, started if there is none.
            val cartGuid = args.cartGuid.ifEmpty {
                when (val cartResult = getOrStartCart(args.shopId)) {
                    is GetOrStartCartResult.Success -> cartResult.cartGuid
                    GetOrStartCartResult.Failed -> {
                        showFallbackError()
                        // Returning from the task skips the product fetch, so the error screen
                        // posted just above is the final state of this attempt.
                        return@launchTaskViewModel
                    }
                }
            }
            // Uses the resolved cart: either the one passed in or the one just obtained.
            when (val result = getProductInformation(args.shopId, args.productId, cartGuid)) {
                is Response.Success -> {
                    populateUiModels(result.output)
                    _initialUiLoadState.postValue(InitialUiLoadState.Success)
                }
                else -> showFallbackError()
            }
        }
    }

    /**
     * Called only after a successful product fetch. It posts each section to its own LiveData.
     */
    private fun populateUiModels(data: ProductConfigurationData) {
        _staticInformation.postValue(data.staticBaseInformation.toUiModel())
        // The flag passed to toUiModel is false only in this initial mapping; every later update
        // of dynamic information passes true.
        _dynamicInformation.postValue(data.dynamicBaseInformation.toUiModel(false))
        _notes.postValue(data.userInputInformation.notes.toUiModel())
        _prescriptionCard.postValue(data.productOptionsData.prescriptionCard.toUiModel())
        _missingItemsCard.postValue(data.productOptionsData.missingItemsCard.toUiModel())
        // Cards that map to null are dropped, and a missing list becomes empty so a later
        // replacement has a list to work on.
        _additionalsCards.postValue(data.productOptionsData.additionalsCard?.mapNotNull { it.toUiModel() }.orEmpty())
    }

    fun retryInitialLoading() {
        // With MAX_RETRIES at 3, the first three calls each start another load and the fourth
        // sends the user back, so there are at most four loads counting the first.
        if (initialLoadingRetries < MAX_RETRIES) {
            initialLoadingRetries++
            loadInitialData()
        } else {
            navigateBack()
        }
    }

    fun showFallbackError() {
        // Pages opened from the cart offer "return to cart"; every other origin offers "return
        // to vendor".
        val returnAction = if (initialArgs?.origin == ProductConfigurationOrigin.CART.value) {
            R.string.fallback_error_return_to_cart_action
        } else {
            R.string.fallback_error_return_to_vendor
        }
        // After the last retry the error keeps only the way back.
        val errorUiState = if (initialLoadingRetries < MAX_RETRIES) {
            // For example, the first failure has a counter of 0, and 0 < 3 gives Retry plus the
            // return action. After the third retry the counter is 3, so the other branch applies.
            InitialUiLoadState.Failed(
                title = R.string.fallback_error_title_first_tries,
                description = R.string.fallback_error_description,
                primaryAction = R.string.fallback_error_retry_action,
                secondaryAction = returnAction,
            )
        } else {
            // Here the return action becomes the primary button and the secondary button is
            // hidden.
            InitialUiLoadState.Failed(
                title = R.string.fallback_error_title_first_tries,
                description = R.string.fallback_error_description,
                primaryAction = returnAction,
                secondaryVisible = false,
            )
        }
        // Posted the same way whether reached from a failed cart start, a failed fetch or the
        // onError handler of the load task.
        _initialUiLoadState.postValue(errorUiState)
    }

    /**
     * Normally reached through debounceOnQuantity, so only the last value of a burst of changes
     * arrives; direct calls are not debounced.
     */
    fun onQuantityChange(value: Int) {
        launchTaskViewModel(dispatcherType = dispatcher, onError = { onUpdateQuantityError() }) {
            _quantityCheckedPerformed.postValue(false)
            when (val result = updateQuantity(value)) {
                is Response.Success -> {
                    _quantityCheckedPerformed.postValue(true)
                    _dynamicInformation.postValue(result.output.dynamicBaseInformation.toUiModel(true))
                    // A toast is shown only when the update response carries one.
                    result.output.toastMessage?.let { _message.postValue(MessageUiModel.InfoToast(message = it)) }
                }
                else -> onUpdateQuantityError()
            }
        }
    }

    /**
     * Shared by the non-success branch and the onError handler of the task, so both clear the
     * pending flag, restore the picker and count the error.
     */
    private fun onUpdateQuantityError() {
        _quantityCheckedPerformed.postValue(true)
        // Posting the same value makes observers redraw, so the picker snaps back to the last
        // confirmed quantity after a failed update.
        _dynamicInformation.value?.let { _dynamicInformation.postValue(it) }
        // Counts the shown error; onMaxQuantityReached counts through the same use case.
        countShownQuantityError()
        _message.postValue(MessageUiModel.ErrorToast(messageRes = R.string.update_quantity_failed))
    }

    /**
     * Does nothing when the quantity model has no max message, so nothing is counted in that case.
     */
    fun onMaxQuantityReached(quantity: QuantityUiModel) {
        quantity.maxQuantityMessage?.let {
            countShownQuantityError()
            _message.postValue(MessageUiModel.InfoToast(message = it))
        }
    }

    /**
     * The result decides between leaving the screen and staying on it with refreshed information.
     */
    fun upsertItemIntoCart(quantity: Int, notes: String) {
        launchTaskViewModel(dispatcherType = dispatcher, onError = { showUpsertFailedErrorToast() }) {
            _uiLoadState.postValue(UiLoadState.Loading)
            when (val result = upsertInCart(quantity, notes)) {
                is UpsertInCartResult.OperationSuccess -> {
                    // Tracking is sent on both success and operation failure, but not on a service
                    // error.
                    decorateAndTrackEvents(result.trackingGenerated)
                    // Success ends the screen through navigation, and Finished is still posted
                    // below.
                    _navigation.postValue(UiNavigation.FinishOK)
                }
                is UpsertInCartResult.OperationFailed -> {
                    decorateAndTrackEvents(result.trackingGenerated)
                    // Only the parts that the failure result includes are refreshed; the others
                    // keep their current values.
                    result.dynamicBaseInformation?.let { _dynamicInformation.postValue(it.toUiModel(true)) }
                    result.message?.toUiModel()?.let { _message.postValue(it) }
                }
                // The helper also posts Finished, so on this path Finished is posted twice.
                UpsertInCartResult.ServiceError -> showUpsertFailedErrorToast()
            }
            // Reached after every branch of the when, so Loading never outlives a completed
            // upsert.
            _uiLoadState.postValue(UiLoadState.Finished)
        }
    }

    /**
     * On success, both the prescription card and the dynamic information are replaced from the
     * same response.
     */
    fun onPrescriptionOptionSelected(optionId: String) {
        launchTaskViewModel(dispatcherType = dispatcher, onError = { showSetOptionFailedErrorToast() }) {
            _uiLoadState.postValue(UiLoadState.Loading)
            when (val result = selectPrescriptionOption(optionId)) {
                is Response.Success -> {
                    _prescriptionCard.postValue(result.output.prescriptionCard.toUiModel())
                    _dynamicInformation.postValue(result.output.dynamicInfo.toUiModel(true))
                    _uiLoadState.postValue(UiLoadState.Finished)
                }
                else -> showSetOptionFailedErrorToast()
            }
        }
    }

    /**
     * Unlike the other option handlers, success updates only the missing-items card and leaves the
     * dynamic information as it is.
     */
    fun onMissingItemsOptionSelected(optionId: String) {
        launchTaskViewModel(dispatcherType = dispatcher, onError = { showSetOptionFailedErrorToast() }) {
            _uiLoadState.postValue(UiLoadState.Loading)
            when (val result = selectMissingItemsOption(optionId)) {
                is Response.Success -> {
                    _missingItemsCard.postValue(result.output.missingItemsCard.toUiModel())
                    _uiLoadState.postValue(UiLoadState.Finished)
                }
                else -> showSetOptionFailedErrorToast()
            }
        }
    }

    fun onAdditionalsOptionsAccepted(selectedOptions: List<String>) {
        launchTaskViewModel(dispatcherType = dispatcher, onError = { showSetOptionFailedErrorToast() }) {
            _uiLoadState.postValue(UiLoadState.Loading)
            when (val result = selectAdditionalsOption(selectedOptions)) {
                is Response.Success -> {
                    // Each answered card replaces the card with its title, keeping its position.
                    val cards = _additionalsCards.value.orEmpty().toMutableList()
                    result.output.additionalsCard.mapNotNull { it.toUiModel() }.forEach { newCard ->
                        val index = cards.indexOfFirst { it.title == newCard.title }
                        // For example, current cards titled A and B and a response with B2 (titled
                        // B) and C give A, B2, C. With duplicate titles only the first match is
                        // replaced, and new cards with no match go to the end.
                        if (index >= 0) cards[index] = newCard else cards.add(newCard)
                    }
                    // The whole patched list is posted as one value.
                    _additionalsCards.postValue(cards)
                    _dynamicInformation.postValue(result.output.dynamicInfo.toUiModel(true))
                    _uiLoadState.postValue(UiLoadState.Finished)
                }
                else -> showSetOptionFailedErrorToast()
            }
        }
    }

    /**
     * The flag is true for the length of the upload and is cleared on every outcome, including the
     * onError handler.
     */
    fun onPrescriptionImageObtained(realImagePath: String) {
        launchTaskViewModel(
            dispatcherType = dispatcher,
            onError = {
                _prescriptionUploading.postValue(false)
                showPrescriptionUploadFailedToast()
            }
        ) {
            _prescriptionUploading.postValue(true)
            when (val result = uploadPrescriptionImage(realImagePath)) {
                is Response.Success -> {
                    decorateAndTrackEvents(result.output.tracking)
                    // The card and the message are each applied only when the response carries
                    // them, while tracking is sent on every success.
                    result.output.prescriptionCard?.let { _prescriptionCard.postValue(it.toUiModel()) }
                    result.output.message?.toUiModel()?.let { _message.postValue(it) }
                }
                else -> showPrescriptionUploadFailedToast()
            }
            // Reached after both success and the non-success branch.
            _prescriptionUploading.postValue(false)
        }
    }

    /**
     * Unlike the other toast helpers, it does not touch uiLoadState, which the upload flow does
     * not use.
     */
    fun showPrescriptionUploadFailedToast() {
        _message.postValue(MessageUiModel.ErrorToast(messageRes = R.string.prescription_upload_error_message))
    }

    /**
     * Used by all three option handlers for both non-success responses and task errors. Posting
     * Finished ends the Loading state that those handlers set.
     */
    private fun showSetOptionFailedErrorToast() {
        _uiLoadState.postValue(UiLoadState.Finished)
        _message.postValue(MessageUiModel.ErrorToast(messageRes = R.string.prescription_option_seclection_error_message))
    }

    /**
     * Ends the Loading state set by upsertItemIntoCart before showing the error.
     */
    private fun showUpsertFailedErrorToast() {
        _uiLoadState.postValue(UiLoadState.Finished)
        _message.postValue(MessageUiModel.ErrorToast(messageRes = R.string.upsert_error_message))
    }

    /**
     * Also called by retryInitialLoading once the retries are used up.
     */
    fun navigateBack() {
        _navigation.postValue(UiNavigation.GoBack)
    }

    companion object {
        /**
         * The delay given to debounceUntilLast for quantity changes.
         */
        private const val DEBOUNCE_TIME = 500L
        /**
         * The number of retries allowed after the first failed load. Reaching it also switches the
         * error screen to its back-only form.
         */
        private const val MAX_RETRIES: Int = 3
    }
}
