package com.renretix.user_checkin_addresses.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.performance.PerformanceTracer
import com.renretix.user_checkin_addresses.delivery.models.ItemUserAddress
import com.renretix.user_checkin_addresses.domain.usecases.DeleteUserAddressByIdUseCase
import com.renretix.user_checkin_addresses.domain.usecases.GetUserAddressesUseCase
import com.renretix.user_checkin_addresses.domain.usecases.SetSelectedAddressToContextUseCase
import ju2.AddressTracking
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import lb2.PerformanceTrace
import nu2.AddressStringHelper
import ou2.DialogContent
import ou2.PendingItemDeletion
import com.renretix.servicecore.repositories.LocationRepository
import com.renretix.models.results.DeleteAddressResult
import mu2.UiListState
import ww1.FinishEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlin.Pair

class MyAddressViewModel(
    private val getListUserAddresses: GetUserAddressesUseCase,
    private val setSelectedAddressToContext: SetSelectedAddressToContextUseCase,
    private val deleteUserAddressById: DeleteUserAddressByIdUseCase,
    private val tracking: AddressTracking,
    private val locationRepository: LocationRepository,
    addressStringHelper: AddressStringHelper,
    private val locationDataRepository: LocationDataRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Starts in Loading until loadUserAddresses publishes Empty or HasData.
     */
    val mUIState: MutableStateFlow<UiListState<ItemUserAddress>> by lazy { MutableStateFlow(UiListState.Loading) }

    /**
     * These shared flows have no replay, so emissions made while nothing is collecting are not
     * delivered later.
     */
    val mActionState: MutableSharedFlow<ActionState> by lazy { MutableSharedFlow() }

    val mBottomSheetState: MutableSharedFlow<BottomSheetAction> by lazy { MutableSharedFlow() }

    /**
     * Holds the address and list index shown in the bottom sheet. It is null until a sheet is
     * opened.
     */
    val mContentBottomSheet: MutableStateFlow<Pair<ItemUserAddress, Int>?> by lazy { MutableStateFlow(value = null) }

    val mShowBannerError: MutableSharedFlow<String> by lazy { MutableSharedFlow() }

    val mShowBannerSuccess: MutableSharedFlow<String> by lazy { MutableSharedFlow() }

    /**
     * Initial dialog content comes from the string helper and is fixed at construction time.
     */
    private val mContentDialog: MutableStateFlow<DialogContent> = MutableStateFlow(addressStringHelper.b())
    val contentDialog: StateFlow<DialogContent>
        get() = mContentDialog
    /**
     * Pending deletion set by the delete click and read by onDeleteUserAddress. It is null until a
     * delete is requested.
     */
    private val mItemDeletion: MutableStateFlow<PendingItemDeletion?> by lazy { MutableStateFlow(value = null) }

    private var performanceTrace: PerformanceTrace? = null

    companion object {
        /**
         * Not referenced in the shown code.
         */
        private const val ORIGIN_MY_ADDRESSES = "my_addresses"
        private const val PERFORMANCE_SCREEN_TRACE = "MyAddressesTrace"
    }

    init {
        // The trace starts when the view model is created and runs until the first successful
        // address load.
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE).also {
            it.start()
        }
    }

    // Location-selected events from the location data repository, shared in the view model scope.
    val locationChange: SharedFlow<FinishEvent> by lazy {
        // Only LocationSelected events are passed on. The upstream work runs on the default
        // dispatcher.
        kotlinx.coroutines.flow.a_2.h(
            locationDataRepository.locationChanges()
                .flowOn(dispatcherProvider.default())
                .filter { it is FinishEvent.LocationSelected }
        ).shareIn(
            scope = viewModelScope,
            started = SharingStarted.a
        )
    }

    /**
     * Updates the current action state of the view.
     *
     * This method launches a coroutine on the `IO` dispatcher to emit the new state, which can subsequently
     * trigger UI updates or other side effects based on the new state.
     *
     * @param newState The new `ActionState` to apply.
     */
    fun changeActionState(newState: ActionState) {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            mActionState.emit(newState)
        }
    }

    /**
     * Hides the user's address bottom sheet.
     *
     * This method is responsible for emitting the action to collapse/hide the bottom sheet UI component.
     */
    fun hideBottomSheet() {
        viewModelScope.launch {
            mBottomSheetState.emit(BottomSheetAction.OnCollapse)
        }
    }

    /**
     * Loads the list of user addresses and updates the UI state accordingly.
     *
     * This function is asynchronous and runs on the main dispatcher. It retrieves user addresses,
     * maps them to the UI model, and then sets [mUIState] to an empty state or the list of addresses.
     * It also stops the screen performance trace.
     */
    fun loadUserAddresses() {
        launchTaskViewModel(
            scope = this,
            dispatcher = dispatcherProvider.main()
        ) {
            val addresses = getListUserAddresses()
            addresses.map {
                val isGatedCommunity = it.type == LocationType.GATED_COMMUNITY
                // Gated communities show only the street value, without number or complement.
                val formattedAddress = if (isGatedCommunity) {
                    it.street
                } else if (it.street.isEmpty()) {
                    ""
                } else {
                    // A missing number leaves a trailing space, which trim removes. For example,
                    // street "Main" with no number gives "Main", and with number "12" gives "Main
                    // 12".
                    val base = "${it.street} ${it.number ?: ""}".trim()
                    // The complement is appended only when it is non-empty. For example, "Main 12"
                    // plus "Apt 3" gives "Main 12, Apt 3".
                    val withComplement = it.complement.takeIf { value -> !value.isNullOrEmpty() }
                        ?.let { complementValue -> "$base, $complementValue" }
                        ?: base
                    withComplement
                }
                // Same rules as the formatted address, but never includes the complement.
                val streetOnly = if (isGatedCommunity) {
                    it.street
                } else if (it.street.isEmpty()) {
                    ""
                } else {
                    "${it.street} ${it.number ?: ""}".trim()
                }
                ItemUserAddress(
                    id = it.id,
                    title = it.name.orEmpty(),
                    formattedAddress = formattedAddress,
                    streetAddress = streetOnly,
                    reference = it.reference.orEmpty(),
                    isDefault = it.isDefault,
                    type = it.type
                )
            }.apply {
                // An empty result is published as Empty, not as HasData with no items.
                if (this.isEmpty()) {
                    mUIState.value = UiListState.Empty()
                } else {
                    mUIState.value = UiListState.HasData(this)
                }
                // Stops the trace only after the first UI state is set, so the trace covers the
                // time from view model creation to the first loaded list. Later calls do nothing
                // because the reference is cleared.
                stopPerformanceTrace()
            }
        }
    }

    /**
     * Handles the click action to delete a user address from the bottom sheet.
     *
     * This function is executed on a background thread (`IO` dispatcher). It emits a [BottomSheetAction.OnItemDeleteAction]
     * to the UI layer. It also temporarily stores the ID and position of the address to be deleted in [mItemDeletion]
     * in preparation for the actual deletion call.
     *
     * @param index The position of the address item in the list, used for UI updates.
     * @param addressId The unique identifier of the address to be deleted.
     */
    fun onClickBottomSheetDeleteUserAddress(index: Int, addressId: String) {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            mBottomSheetState.emit(BottomSheetAction.OnItemDeleteAction)
            // The pending deletion is stored after the delete action is emitted. Only the latest
            // id and position are kept, and a new click replaces the earlier one.
            mItemDeletion.value = PendingItemDeletion(
                id = addressId,
                position = index
            )
        }
    }

    /**
     * Handles the click action to edit a user address from the bottom sheet.
     *
     * This function is executed on the main dispatcher. It tracks that a submission started and
     * emits [BottomSheetAction.OnItemEditAction] with the id of the address.
     *
     * @param item The [ItemUserAddress] object that holds the data of the address to be edited.
     */
    fun onClickBottomSheetEditUserAddress(item: ItemUserAddress) {
        launchTaskViewModel(this, dispatcherProvider.main()) {
            // Reports false because an edit starts from an existing address rather than from the
            // loaded-list state.
            locationRepository.trackSubmissionStarted(false)
            mBottomSheetState.emit(
                BottomSheetAction.OnItemEditAction(
                    id = item.id.orEmpty()
                )
            )
        }
    }

    /**
     * Handles the click action to set a user address as the new home from the bottom sheet.
     *
     * This function emits the [BottomSheetAction.OnSetHomeAddress] action.
     *
     * @param index The position of the address in the list.
     * @param addressId The unique identifier of the address to be set as home.
     */
    fun onClickBottomSheetSetHomeUserAddress(index: Int, addressId: String) {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            mBottomSheetState.emit(BottomSheetAction.OnSetHomeAddress(addressId, index))
        }
    }

    /**
     * Initiates the deletion of a user address.
     *
     * This function is a coroutine launched on a background thread. It deletes the address
     * stored in [mItemDeletion], if any, and emits through [mActionState] either
     * [ActionState.OnAddressDeleted] with the position of the deleted item or [ActionState.OnError]
     * if the action fails.
     */
    fun onDeleteUserAddress() {
        // Launched directly on the view model scope with the default dispatcher, unlike most
        // actions here.
        viewModelScope.launch(dispatcherProvider.default()) {
            // Reads whichever deletion was stored most recently by
            // onClickBottomSheetDeleteUserAddress. If none was stored, nothing is deleted and
            // nothing is emitted.
            val item = mItemDeletion.value
            item?.let { deletion ->
                when (deleteUserAddressById.invoke(deletion.id)) {
                    is DeleteAddressResult.Success -> {
                        // The position is passed through unchanged so the view can call
                        // onHandleAddressDeleted with the same index.
                        mActionState.emit(ActionState.OnAddressDeleted(deletion.position))
                    }

                    is DeleteAddressResult.Failure -> {
                        mActionState.emit(ActionState.OnError)
                    }
                }
            }
        }
    }

    /**
     * Handles the post-processing of a user address deletion.
     *
     * This function is executed on a background thread. It removes the deleted address from
     * the current UI state list and updates the UI. If the list becomes empty,
     * it transitions the UI to an empty state. It also triggers a tracking event for the deletion.
     *
     * @param itemPosition The position of the deleted item in the list.
     */
    fun onHandleAddressDeleted(itemPosition: Int) {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            // Expects the UI state to already hold data, since the cast assumes HasData. The list
            // is copied before removal so that a new HasData value is set rather than mutating the
            // one observers already hold.
            val currentList = (mUIState.value as UiListState.HasData).data.toMutableList()
            // The position must be a valid index in the current list. It is the position captured
            // in PendingItemDeletion and echoed back through OnAddressDeleted.
            currentList.removeAt(itemPosition)
            // Removing the last address switches to Empty instead of publishing HasData with an
            // empty list, matching how loadUserAddresses treats an empty result.
            if (currentList.isEmpty()) {
                mUIState.value = UiListState.Empty()
            } else {
                mUIState.value = UiListState.HasData(currentList)
            }
            // Tracking runs after the state update and receives the position, not the address id.
            tracking.trackAddressDeleted(itemPosition)
        }
    }

    /**
     * Opens a bottom sheet with content related to a specific user address.
     *
     * This method is executed on the main thread and updates the UI to display a
     * bottom sheet containing the details of the selected address.
     *
     * @param item The data object representing the user's address, containing all
     * information to be displayed in the UI.
     * @param index The position of the address item in the list.
     */
    fun onOpenBottomSheet(item: ItemUserAddress, index: Int) {
        launchTaskViewModel(this, dispatcherProvider.main()) {
            // The content is set before the expand action is emitted, so a collector reacting to
            // OnExpand already sees the selected address.
            mContentBottomSheet.value = Pair(item, index)
            mBottomSheetState.emit(BottomSheetAction.OnExpand)
        }
    }

    /**
     * Processes the selection of a user address from a list.
     *
     * This method is executed on the `IO` dispatcher and performs several key actions:
     * 1. Emits a loading state to indicate that the selection process has started.
     * 2. Sets the selected address in the context for further use.
     * 3. Tracks the user's selection event, including the position of the selected address.
     *
     * @param position The index of the selected address item in the list.
     * @param addressId The unique identifier of the selected address.
     */
    fun onUserAddressSelected(position: Int, addressId: String) {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            // Loading is emitted before the context update so the view can react while the
            // selection is being applied.
            mActionState.emit(ActionState.OnLoading)
            setSelectedAddressToContext(addressId)
            tracking.trackAddressSelected(position, addressId)
        }
    }

    /**
     * Sends a tracking event to log the origin of the user's action.
     *
     * This function is executed on the `IO` dispatcher and delegates the tracking to the location repository.
     */
    fun sendOriginForTracking() {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            locationRepository.trackOrigin()
        }
    }

    /**
     * Sends a tracking event indicating that a location submission has started.
     *
     * This function is executed on the `IO` dispatcher and reports whether the list of addresses
     * is currently loaded.
     */
    fun sendTrackSubmissionStarted() {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            // Reports true only when the list is loaded with at least one address. Loading and
            // Empty both count as false.
            val hasAddresses = mUIState.value is UiListState.HasData
            locationRepository.trackSubmissionStarted(hasAddresses)
        }
    }

    /**
     * Shows an error banner with a specific message.
     *
     * This function is executed on the `IO` dispatcher and emits the message
     * to [mShowBannerError].
     *
     * @param message The string to be displayed to the user as the error message.
     */
    fun showBannerError(message: String) {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            mShowBannerError.emit(message)
        }
    }

    /**
     * Shows a success banner with a specific message.
     *
     * This function is executed on the `IO` dispatcher and emits the message
     * to [mShowBannerSuccess].
     *
     * @param message The string to be displayed to the user as the success message.
     */
    fun showBannerSuccess(message: String) {
        launchTaskViewModel(this, dispatcherProvider.io()) {
            mShowBannerSuccess.emit(message)
        }
    }

    private fun stopPerformanceTrace() {
        // Clearing the reference makes the stop happen at most once, even if addresses are loaded
        // again.
        performanceTrace?.stop()
        performanceTrace = null
    }

    /**
     * Represents the different actions that can be performed from the bottom sheet.
     *
     * This sealed interface is used to model user interactions that trigger an event
     * related to the bottom sheet content.
     */
    sealed interface BottomSheetAction {

        /**
         * Action to collapse the bottom sheet.
         *
         * This is a singleton object that represents the state of collapsing the bottom sheet.
         */
        data object OnCollapse : BottomSheetAction

        /**
         * Action to expand the bottom sheet.
         *
         * This is a singleton object that represents the state of expanding the bottom sheet.
         */
        data object OnExpand : BottomSheetAction

        /**
         * Action triggered when the user chooses to delete an item from the bottom sheet.
         *
         * This is a singleton object indicating that a deletion action has been initiated.
         */
        data object OnItemDeleteAction : BottomSheetAction

        /**
         * Action triggered to edit a specific item from the bottom sheet.
         *
         * This data class holds the unique identifier of the item to be edited.
         *
         * @property id The unique identifier of the item to be edited.
         */
        data class OnItemEditAction(val id: String) : BottomSheetAction

        /**
         * Action to set a specific address as the home address.
         *
         * This data class encapsulates the necessary information to identify the address
         * and its position in the list.
         *
         * @property id The unique identifier of the address to be set as home.
         * @property position The position of the address in the list.
         */
        data class OnSetHomeAddress(val id: String, val position: Int) : BottomSheetAction
    }

    /**
     * Represents the results of the actions handled by this view model.
     */
    sealed class ActionState {
        data object OnLoading : ActionState()
        data class OnAddressDeleted(val itemPosition: Int) : ActionState()
        data object OnError : ActionState()
        data object OnAddressSelectionComplete : ActionState()
    }
}
