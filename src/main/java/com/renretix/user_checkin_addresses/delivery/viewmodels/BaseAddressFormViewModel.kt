/*
 * Holds the shared state of a server-driven address form and turns user actions into tracking
 * calls, snackbar messages and flow events. getFormComponents fetches the form sections for a
 * location type, and each child is mapped by its input type to a concrete component that keeps a
 * reference back to this view model. isValidDataForm walks those components to set isValidData.
 * onClickSkip, sendSkipFeedback and trySaveAddress build the address and report results through
 * showMessage and addressFormAction. editOrigin must be set before the components are built,
 * because it is read only at that moment.
 */
package com.renretix.user_checkin_addresses.delivery.viewmodels

import com.renretix.user_checkin_addresses.delivery.models.AddressFlowEvent
import com.renretix.user_checkin_addresses.delivery.models.AddressFormStrings
import com.renretix.user_checkin_addresses.delivery.models.SnackBarFormModel
import com.renretix.user_checkin_addresses.delivery.models.SnackBarFormType
import com.renretix.user_checkin_addresses.delivery.helpers.AddressStringHelper
import com.renretix.user_checkin_addresses.cross.tracking.domain.usecases.UserAddressFormTracking
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.label.LabelComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.autocomplete.AutocompleteComponent
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContext
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.alias.AliasPillComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.default_input.DefaultInputComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.list.ListComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.map.MapCoordinatesComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.phone.PhoneComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.GetFormComponentsUseCase
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValid
import com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.ComponentsResult
import com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote.models.FormContentResponse
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.checkbox.CheckboxComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.eventbus.EventBus
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.default_textarea.DefaultTextAreaComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.renretix.user_checkin_addresses.delivery.models.SaveAddressRequest

/**
 * Subclasses decide when and with which location type to load the form through loadComponents,
 * while this class owns building, validating and reporting.
 */
abstract class BaseAddressFormViewModel(
    private val addressFormUseCase: SetSkipAddressToContext,
    private val getFormComponentsUseCase: GetFormComponentsUseCase,
    private val validateFormComponentsUseCase: AreValuesOfComponentsFormsValid,
    eventBus: EventBus,
    private val dispatcherProvider: DispatcherProvider,
    private val trackingHelper: UserAddressFormTracking,
    private val addressStringHelper: AddressStringHelper
) : BaseFormAddressViewModel(eventBus, dispatcherProvider) {

    /**
     * Starts as null and is written only by setSearchLocation. Callers read it through
     * searchLocation.
     */
    private val mSearchLocation by lazy { MutableStateFlow<SearchLocation?>(null) }
    /**
     * Public and writable from outside. Every tracking call that uses it turns null into an empty
     * string.
     */
    val mAddressName by lazy { MutableStateFlow<String?>(null) }
    val mLoadingSkipButton by lazy { MutableStateFlow(false) }
    /**
     * onClickSkip sets this to true, and nothing in this class sets it back to false.
     */
    val loadingSkipButton: StateFlow<Boolean> = mLoadingSkipButton.asStateFlow()
    /**
     * Defaults to NONE and is sent with every tracking call.
     */
    val mAddressFormOrigin by lazy { MutableStateFlow<AddressFormOrigins>(AddressFormOrigins.NONE) }

    val searchLocation: SearchLocation?
        get() = mSearchLocation.value

    /**
     * Only components built after this call are affected. Once it is false, COMMUNITY_NAME renders
     * as a read-only label instead of an input.
     */
    fun resetEditOrigin() {
        editOrigin.value = false
    }

    fun setSearchLocation(location: SearchLocation?) {
        mSearchLocation.value = location
    }

    fun setAdditionalAddressFormStrings(strings: AddressFormStrings?) {
        mAdditionalAddressFormStrings.value = strings
    }

    /**
     * Tracks the skip as successful, shows an info snackbar on the main dispatcher, then asks the
     * flow to finish.
     */
    fun sendSkipFeedback() {
        sendTrackClicked(true)
        viewModelScope.launch(dispatcherProvider.main()) {
            mShowMessage.emit(
                SnackBarFormModel(
                    addressStringHelper.skipMessage(),
                    SnackBarFormType.Info,
                    {}
                )
            )
        }
        // This runs in a separate coroutine on IO, so it has no guaranteed order relative to the
        // snackbar. Because the shared flow has no replay, the event is dropped when nobody is
        // collecting. Otherwise emit suspends until every collector has taken it.
        viewModelScope.launch(dispatcherProvider.io()) {
            mAddressFormAction.emit(AddressFlowEvent.Finish)
        }
    }

    /**
     * The address must carry a point. Without one the user gets only the error snackbar, and the
     * loading flag and the use case are left untouched.
     */
    fun onClickSkip() {
        viewModelScope.launch(dispatcherProvider.main()) {
            val currentAddress = buildAddress()
            if (!currentAddress.hasPoint()) {
                sendErrorMessage()
            } else {
                mLoadingSkipButton.value = true
                // Clearing validity while the skip is running means isValidData stays false until
                // isValidDataForm runs again.
                mIsValidData.value = false
                addressFormUseCase.invoke(currentAddress)
                // This path records isSuccess as false, while sendSkipFeedback records true.
                sendTrackClicked(false)
            }
        }
    }

    fun sendTrackLoadedForCurrentAddress(action: UserAddressFormAction) {
        // Sends the current address name, with null turned into an empty string, instead of a
        // caller-supplied address.
        sendTrackLoaded(address = mAddressName.value.orEmpty(), action)
    }

    /**
     * Reads origin, location type and name at the moment the coroutine runs, not at the moment of
     * the call.
     */
    fun sendTrackClicked(isSuccess: Boolean) {
        viewModelScope.launch(dispatcherProvider.io()) {
            trackingHelper.trackClicked(
                isSuccess,
                mAddressFormOrigin.value,
                locationType.value,
                mAddressName.value.orEmpty()
            )
        }
    }

    fun sendTrackClosed(action: UserAddressFormAction) {
        viewModelScope.launch(dispatcherProvider.io()) {
            trackingHelper.trackClosed(
                locationType.value,
                mAddressFormOrigin.value,
                action,
                mAddressName.value.orEmpty()
            )
        }
    }

    /**
     * Unlike the other tracking helpers, the address is passed through unchanged, so it may be
     * null.
     */
    fun sendTrackLoaded(address: String?, action: UserAddressFormAction) {
        viewModelScope.launch(dispatcherProvider.io()) {
            trackingHelper.trackLoaded(
                locationType.value,
                mAddressFormOrigin.value,
                action,
                address
            )
        }
    }

    /**
     * Expected to call getFormComponents with the location type the subclass chooses.
     */
    abstract fun loadComponents(fragmentManager: FragmentManager)

    /**
     * When no address id is set, 0L is sent, for example when the address is new.
     */
    fun createAddressRequest(origins: AddressFormOrigins) =
        SaveAddressRequest(buildAddress(), addressId.value ?: 0L, origins)

    suspend fun getFormComponents(fragmentManager: FragmentManager, type: LocationType) {
        // Each call replaces the whole component list. State held inside the old components does
        // not carry over.
        when (val formComponents = getFormComponentsUseCase.invoke(type)) {
            is ComponentsResult.Success -> {
                val contents = formComponents.contents
                // An empty response counts as an error and leaves any previously built components
                // in place.
                if (contents.isEmpty()) {
                    sendErrorMessage()
                } else {
                    // Passes the current editOrigin value, so COMMUNITY_NAME becomes editable only
                    // if resetEditOrigin has not been called yet.
                    mComponents.value = constructComponents(
                        contents,
                        this,
                        fragmentManager,
                        editOrigin.value
                    )
                }
            }

            is ComponentsResult.Error -> sendErrorMessage()
        }
    }

    // Wraps every form section in a ListComponent whose children are picked by their input type
    private fun constructComponents(
        contents: List<FormContentResponse>,
        viewModel: BaseAddressFormViewModel,
        fragmentManager: FragmentManager,
        isEditOrigin: Boolean
    ): List<ListComponent> = contents.map { content ->
        val children: List<FormComponent> = content.children.map { component ->
            when (component.inputType) {
                // Matching uses the enum's string value, so the server's inputType must equal it
                // exactly. Any value not listed falls through to a label.
                FormComponentsType.ALIAS.value,
                FormComponentsType.CORNER.value,
                FormComponentsType.COMPLEMENT.value,
                FormComponentsType.STREET.value,
                FormComponentsType.CITY_AREA.value,
                FormComponentsType.LOT_OR_BLOCK.value,
                FormComponentsType.RECIPIENT.value,
                FormComponentsType.DOOR_NUMBER.value -> DefaultInputComponent(component, viewModel)

                FormComponentsType.BOX_OR_SEAT.value,
                FormComponentsType.NOTES.value -> DefaultTextAreaComponent(component, viewModel)

                FormComponentsType.AUTOCOMPLETE.value -> AutocompleteComponent(component, viewModel)
                FormComponentsType.PHONE_WITH_PREFIX.value -> PhoneComponent(component, viewModel)
                FormComponentsType.ALIAS_PILLS.value -> AliasPillComponent(component, viewModel)
                FormComponentsType.ARENA_NAME.value -> LabelComponent(component, viewModel)
                // For example, with editOrigin true the community name is an editable input. After
                // resetEditOrigin it shows as plain text.
                FormComponentsType.COMMUNITY_NAME.value ->
                    if (isEditOrigin) {
                        DefaultInputComponent(component, viewModel)
                    } else {
                        LabelComponent(component, viewModel)
                    }

                FormComponentsType.DELIVER_TO_GUARD.value -> CheckboxComponent(component, viewModel)
                // Only the map component gets the FragmentManager, presumably to host its map
                // view.
                FormComponentsType.MAP.value -> MapCoordinatesComponent(component, fragmentManager, viewModel)
                FormComponentsType.INFORMATIVE_BOX.value -> LabelComponent(component, viewModel)
                else -> LabelComponent(component, viewModel)
            }
        }
        // A null label list becomes an empty one, so a section always has a ComponentEntity even
        // without labels.
        ListComponent(ComponentEntity(content.inputType, content.labels.orEmpty()), viewModel, children)
    }

    /**
     * The result is written to isValidData rather than returned.
     */
    fun isValidDataForm() {
        mComponents.value?.forEach { formComponent ->
            val listComponent = formComponent as ListComponent
            if (listComponent.children.any { !it.isValid() }) {
                mIsValidData.value = false
                // Stops at the first invalid child in any section. Later sections are not checked.
                return
            }
        }
        // Also reached when no components are loaded yet, since the null list skips the loop, and
        // when every section has no children.
        mIsValidData.value = true
    }

    /**
     * Shown through a StateFlow, so only the latest message is kept and handed to new collectors.
     */
    fun sendErrorMessage() {
        viewModelScope.launch(dispatcherProvider.main()) {
            mShowMessage.emit(
                SnackBarFormModel(
                    addressStringHelper.errorMessage(),
                    SnackBarFormType.Error,
                    {}
                )
            )
        }
    }

    /**
     * The request is built inside the IO coroutine, so it uses the address and id as they are when
     * the coroutine runs.
     */
    fun trySaveAddress(origins: AddressFormOrigins) {
        viewModelScope.launch(dispatcherProvider.io()) {
            mAddressFormAction.emit(AddressFlowEvent.SaveAddress(createAddressRequest(origins)))
        }
    }

    private val mComponents by lazy { MutableStateFlow<List<FormComponent>?>(null) }
    val mIsValidData by lazy { MutableStateFlow(false) }
    /**
     * Seeded with strings for NONE and GATED_COMMUNITY until setAdditionalAddressFormStrings
     * replaces them.
     */
    private val mAdditionalAddressFormStrings by lazy {
        MutableStateFlow<AddressFormStrings?>(
            addressStringHelper.buildInitialStrings(
                AddressFormOrigins.NONE,
                LocationType.GATED_COMMUNITY
            )
        )
    }

    /**
     * A Compose state that starts true. It is non-lazy, so it exists from construction onward.
     */
    private val editOrigin: MutableState<Boolean> = mutableStateOf(true)
    /**
     * No replay and no buffer, so events go only to collectors that are active when they are
     * emitted.
     */
    val mAddressFormAction by lazy { MutableSharedFlow<AddressFlowEvent>() }
    val mShowMessage by lazy { MutableStateFlow<SnackBarFormModel?>(null) }

    /**
     * These public views are non-lazy, so creating them forces the lazy backing flows during
     * construction.
     */
    val components: StateFlow<List<FormComponent>?> = mComponents.asStateFlow()
    val isValidData: StateFlow<Boolean> = mIsValidData.asStateFlow()
    val additionAddressFormString: StateFlow<AddressFormStrings?> =
        mAdditionalAddressFormStrings.asStateFlow()
    val showMessage: StateFlow<SnackBarFormModel?> by lazy { mShowMessage.asStateFlow() }
    val addressFormAction: SharedFlow<AddressFlowEvent> by lazy { mAddressFormAction.asSharedFlow() }
}
