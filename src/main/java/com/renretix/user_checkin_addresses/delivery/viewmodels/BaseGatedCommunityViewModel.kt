/*
 * Drives a gated-community address form by loading form sections through GetFormComponentsUseCase,
 * turning each section into a ListComponent of typed input components, and exposing them to the UI
 * as flows alongside validity, loading, snackbar and action state. Each section and child
 * component is built with this view model as a parameter, and updateIsValidData folds the validity
 * of every child into one flag. Skipping and saving both take the address from getAddress and mark
 * it as a gated community. Skipping writes the address to context, while saving emits a Save
 * action that carries a request. Work runs in coroutines on the io or default dispatcher, and
 * every tracking call tags its event as GATED_COMMUNITY.
 */
package com.renretix.user_checkin_addresses.delivery.viewmodels

import addresssave.AddressSaveRequest
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentManager
import autocomplete.AutocompleteComponent
import com.renretix.R
import com.renretix.commons.util.functions.launch
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.location_core.domain.usecases.SetSkipAddressToContextUseCase
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.alias.AliasPillComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.default_input.DefaultInputComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.list.ListComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.map.MapCoordinatesComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.phone.PhoneComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.GetFormComponentsUseCase
import com.renretix.user_checkin_addresses.cross.bdui.domain.usecases.IsValidValuesComponentFormUseCase
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import communityname.CommunityNameComponent
import defaultform.DefaultFormComponent
import delivertoguard.DeliverToGuardComponent
import dispatchers.CoroutineDispatcherProvider
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import eventbus.EventBus
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import formcontent.FormComponentModel
import formmodels.AddressFormAction
import formmodels.AddressFormStrings
import formmodels.SnackBarFormModel
import formmodels.SnackBarFormType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import notes.NotesComponent
import results.FormComponentsResult
import stringhelpers.AddressStringHelper
import trackers.AddressFormTracker
import tracking.AddressFormTracking

/**
 * BaseGatedCommunityViewModel is a ViewModel that manage the Gated Community screen
 */
abstract class BaseGatedCommunityViewModel(
    tracking: AddressFormTracking,
    dispatcherProvider: CoroutineDispatcherProvider,
    private val setSkipAddressToContext: SetSkipAddressToContextUseCase,
    private val getComponents: GetFormComponentsUseCase,
    private val isValidValuesComponentForm: IsValidValuesComponentFormUseCase,
    private val addressStringHelper: AddressStringHelper,
    eventBus: EventBus,
) : BaseFormAddressViewModel(eventBus, dispatcherProvider) {
    /**
     * The constructor parameters are narrowed to the types this class uses.
     */
    private val tracking: AddressFormTracker = tracking
    private val dispatcherProvider: DispatcherProvider = dispatcherProvider

    /**
     * Several of these lazy flows are created during construction anyway, because the eager
     * read-only views below call asStateFlow on them as soon as the object is built.
     */
    private val mSearchLocation: MutableStateFlow<SearchLocation?> by lazy { MutableStateFlow(null) }
    /**
     * The tracking methods read this publicly writable name and send an empty string while it is
     * null.
     */
    val mAddressName: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }
    private val mComponents: MutableStateFlow<List<FormComponent>?> by lazy { MutableStateFlow(null) }
    val mShowMessage: MutableStateFlow<SnackBarFormModel?> by lazy { MutableStateFlow(null) }
    val mIsValidData: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    /**
     * Starts with the checkout-origin title and the primary button resource IDs.
     * setAdditionalAddressFormStrings can replace the value with null.
     */
    private val mAdditionalAddressFormStrings: MutableStateFlow<AddressFormStrings?> by lazy {
        MutableStateFlow(
            value = AddressFormStrings(
                title = R.string.address_form_additional_title_checkout_origin,
                button = R.string.address_form_additional_button_primary
            )
        )
    }
    val mLoadingSkipButton: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val mAddressFormOrigin by lazy { MutableStateFlow(value = AddressFormOrigins.NONE) }
    /**
     * Compose state that getFormComponents reads only at build time to choose the community-name
     * component. disableEditOrigin must therefore run before the components are loaded, because
     * components that are already built are not rebuilt.
     */
    private val editOrigin = mutableStateOf(true)
    /**
     * With no replay and no buffer, emit suspends until every current subscriber has received the
     * action. An action emitted while nobody collects is lost.
     */
    val mAddressFormAction: MutableSharedFlow<AddressFormAction> by lazy { MutableSharedFlow() }

    val components: StateFlow<List<FormComponent>?> = mComponents.asStateFlow()
    val isValidData: StateFlow<Boolean> = mIsValidData.asStateFlow()
    val additionAddressFormString: StateFlow<AddressFormStrings?> = mAdditionalAddressFormStrings.asStateFlow()
    val loadingSkipButton: StateFlow<Boolean> = mLoadingSkipButton.asStateFlow()
    /**
     * Being a StateFlow, the last snackbar stays as the current value, so a collector that
     * subscribes later receives it again.
     */
    val showMessage: StateFlow<SnackBarFormModel?> by lazy { mShowMessage.asStateFlow() }
    val addressFormAction: SharedFlow<AddressFormAction> by lazy { mAddressFormAction.asSharedFlow() }

    /**
     * Returns the current value at the moment of the call, not a stream.
     */
    val searchLocation: SearchLocation? get() = mSearchLocation.value

    abstract fun showComponents(manager: FragmentManager)

    /**
     * Track the click, send error message and emit Success action
     */
    fun sendMessageAndActionSuccess() {
        // Tracking, the snackbar and the Success action each run in their own coroutine on
        // different dispatchers, so the order in which they happen is not guaranteed.
        sendTrackClicked(isSuccess = true)
        val snackBarFormModel = SnackBarFormModel(addressStringHelper.successMessage(), SnackBarFormType.Error) {}
        launch(dispatcher = dispatcherProvider.io()) {
            mShowMessage.emit(snackBarFormModel)
        }
        launch(dispatcher = dispatcherProvider.default()) {
            mAddressFormAction.emit(AddressFormAction.Success)
        }
    }

    /**
     * Click on Skip button depending whether there is location or not
     * it shows the error message or save in Context.
     */
    fun onClickSkip() {
        // The whole skip flow runs on the io dispatcher, including getAddress and the use case
        // call.
        launch(dispatcher = dispatcherProvider.io()) {
            val address = getAddress()
            address.setGatedCommunity()
            // An address without a point cannot be skipped, so the user gets the warning snackbar
            // and no state changes.
            if (!address.hasPoint()) {
                sendMessage()
            } else {
                // Loading is switched on and validity is forced to false before the use case runs.
                // Nothing in this class sets loading back to false.
                mLoadingSkipButton.value = true
                mIsValidData.value = false
                setSkipAddressToContext.execute(address = address)
                // A skip is recorded as a click with isSuccess false, and it is recorded only
                // after execute has returned.
                sendTrackClicked(isSuccess = false)
            }
        }
    }

    fun sendTrackClicked(isSuccess: Boolean) {
        launch(dispatcher = dispatcherProvider.default()) {
            // The origin and the name are read when the coroutine runs, not when sendTrackClicked
            // is called, so a change made in between is the one that gets reported.
            tracking.trackClicked(
                isSuccess,
                mAddressFormOrigin.value,
                LocationType.GATED_COMMUNITY,
                mAddressName.value.orEmpty()
            )
        }
    }

    fun sendTrackClosed(action: UserAddressFormAction) {
        launch(dispatcher = dispatcherProvider.default()) {
            // Same values as the click event, passed in the argument order that trackClosed takes,
            // together with the action that closed the form.
            tracking.trackClosed(
                LocationType.GATED_COMMUNITY,
                mAddressFormOrigin.value,
                action,
                mAddressName.value.orEmpty()
            )
        }
    }

    fun sendTrackLoaded(address: String, action: UserAddressFormAction) {
        launch(dispatcher = dispatcherProvider.default()) {
            // Unlike the other tracking calls, this one sends the address string given by the
            // caller instead of mAddressName.
            tracking.trackLoaded(LocationType.GATED_COMMUNITY, mAddressFormOrigin.value, action, address)
        }
    }

    fun disableEditOrigin() {
        // Makes later calls to getFormComponents build COMMUNITY_NAME as a CommunityNameComponent
        // instead of an editable DefaultInputComponent.
        editOrigin.value = false
    }

    /**
     * Set the location to be used
     * @param location location
     */
    fun setSearchLocation(location: SearchLocation?) {
        mSearchLocation.value = location
    }

    fun setAdditionalAddressFormStrings(strings: AddressFormStrings?) {
        mAdditionalAddressFormStrings.value = strings
    }

    /**
     * Send error message
     */
    fun sendMessage() {
        val snackBarFormModel = SnackBarFormModel(addressStringHelper.warningMessage(), SnackBarFormType.Warning) {}
        // The warning is emitted from a coroutine, so callers return before the snackbar value
        // changes.
        launch(dispatcher = dispatcherProvider.io()) {
            mShowMessage.emit(snackBarFormModel)
        }
    }

    fun trySaveAddress(origins: AddressFormOrigins) {
        // The request is built inside the coroutine, so it reflects the address at the time the
        // coroutine runs. Only active collectors of addressFormAction receive the Save action.
        launch(dispatcher = dispatcherProvider.default()) {
            val request = buildSaveRequest(origins)
            mAddressFormAction.emit(AddressFormAction.Save(request))
        }
    }

    /**
     * The data is valid when every component of every section is valid
     */
    fun updateIsValidData() {
        // Assumes every entry is a ListComponent, which holds for the lists that getFormComponents
        // builds. A null list and an empty list both yield true. For example, with two sections
        // where one child in the second is invalid, the result is false.
        mIsValidData.value = mComponents.value?.all {
            (it as ListComponent).compositeComponents().all { component ->
                component.isValid()
            }
        } ?: true
    }

    fun buildSaveRequest(origins: AddressFormOrigins): AddressSaveRequest {
        val address = getAddress()
        address.setGatedCommunity()
        // An address with no id is saved with 0L. For example, a new address whose id is null
        // produces AddressSaveRequest(address, 0L, origins).
        val addressId = addressId().value ?: 0L
        return AddressSaveRequest(address, addressId, origins)
    }

    suspend fun getFormComponents(manager: FragmentManager) {
        // mComponents changes only on a non-empty success. An empty result and a failure both show
        // the warning and leave the previous components, or null, in place.
        val response = getComponents.execute()
        when (response) {
            is FormComponentsResult.Success -> {
                if (response.value.isNotEmpty()) {
                    // Each section becomes a ListComponent whose model carries the section type
                    // and properties with an empty list of children. Its real children are passed
                    // separately as components.
                    mComponents.value = response.value.map { formSectionResponse ->
                        ListComponent(
                            dependency = FormComponentModel(
                                formSectionResponse.type,
                                formSectionResponse.properties,
                                emptyList()
                            ),
                            homeViewModel = this,
                            components = formSectionResponse.components.map { component ->
                                when (component.getInputType()) {
                                    // Each component is matched on the string that getInputType
                                    // returns, compared against the enum values. All of these
                                    // text-like types share the generic input component.
                                    FormComponentsType.ALIAS.value,
                                    FormComponentsType.CORNER.value,
                                    FormComponentsType.COMPLEMENT.value,
                                    FormComponentsType.STREET.value,
                                    FormComponentsType.CITY_AREA.value,
                                    FormComponentsType.LOT_OR_BLOCK.value,
                                    FormComponentsType.RECIPIENT.value,
                                    FormComponentsType.DOOR_NUMBER.value -> DefaultInputComponent(component, this)
                                    FormComponentsType.NOTES.value -> NotesComponent(component, this)
                                    FormComponentsType.AUTOCOMPLETE.value -> AutocompleteComponent(component, this)
                                    FormComponentsType.PHONE_WITH_PREFIX.value -> PhoneComponent(component, this)
                                    FormComponentsType.ALIAS_PILLS.value -> AliasPillComponent(component, this)
                                    // For example, while editOrigin is still true the community
                                    // name stays editable as a DefaultInputComponent. After
                                    // disableEditOrigin it is shown through
                                    // CommunityNameComponent.
                                    FormComponentsType.COMMUNITY_NAME.value ->
                                        if (editOrigin.value) {
                                            DefaultInputComponent(component, this)
                                        } else {
                                            CommunityNameComponent(component, this)
                                        }

                                    FormComponentsType.DELIVER_TO_GUARD.value -> DeliverToGuardComponent(component, this)
                                    // Only the map component needs the FragmentManager, which is
                                    // why getFormComponents takes it as a parameter.
                                    FormComponentsType.MAP.value -> MapCoordinatesComponent(component, manager, this)
                                    else -> DefaultFormComponent(component, this)
                                }
                            }
                        )
                    }
                } else {
                    sendMessage()
                }
            }
            is FormComponentsResult.Failure -> {
                sendMessage()
            }
        }
    }
}
