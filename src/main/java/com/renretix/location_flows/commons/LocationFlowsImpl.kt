package com.renretix.location_flows.commons

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.location_flows.address_form.delivery.views.activities.AdditionalAddressInformationActivity
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.country_selection.delivery.listeners.LocationCountrySelectionListener
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.views.fragments.CountrySelectionFragment
import com.renretix.location_flows.country_selection.domain.entities.OriginCountrySelectionEnum
import com.renretix.location_flows.home_header.delivery.views.dialogs.LocationHeaderBottomSheetDialog
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The location module's entry points (LocationFlows, bound in LocationFlowsBindsModule): the country
 * picker placed in the caller's container, the location header sheet, the search and confirmation
 * fragments that HandleOnBoardingNavigation resolves, and the address form, additional information
 * and validation map screens, started for the results LocationActivityActions names.
 */
class LocationFlowsImpl @Inject constructor(
    private val handleOnBoardingNavigation: HandleOnBoardingNavigation,
) : LocationFlows {

    private val scope = MainScope()

    @Deprecated("Use new resolveSelectionCountryFragment without oldSelectionCountryFragment")
    override fun resolveSelectionCountryFragment(
        fragmentManager: FragmentManager,
        oldSelectionCountryFragment: Fragment,
        frameId: Int,
        addToBackStack: Boolean,
        closeable: Boolean,
        listener: LocationCountrySelectionListener,
    ) {
        resolveSelectionCountryFragment(fragmentManager, frameId, addToBackStack, closeable, listener)
    }

    override fun resolveSelectionCountryFragment(
        fragmentManager: FragmentManager,
        frameId: Int,
        addToBackStack: Boolean,
        closeable: Boolean,
        listener: LocationCountrySelectionListener,
    ) {
        val fragment = CountrySelectionFragment.newInstance(CountriesUi(closeable = closeable, origin = OriginCountrySelectionEnum.FROM_MAIN_APP), listener)
        val transaction = fragmentManager.beginTransaction().replace(frameId, fragment, CountrySelectionFragment.TAG)
        if (addToBackStack) transaction.addToBackStack(CountrySelectionFragment.TAG)
        transaction.commit()
    }

    override fun resolveNavigationLocationHeader(fragmentManager: FragmentManager, oldMethod: () -> Unit) {
        getBottomSheetLocationHeader().show(fragmentManager, LOCATION_HEADER_TAG)
    }

    override fun resolveLocationSearchFragment(origins: Origins, result: (Fragment) -> Unit) {
        scope.launch { handleOnBoardingNavigation.resolveFlowFragment(origins, result) }
    }

    override fun getConfirmationFragment(origins: Origins, action: (SearchLocation) -> Unit, result: (Fragment) -> Unit) {
        scope.launch { handleOnBoardingNavigation.getConfirmationFragment(origins, action, result) }
    }

    override fun goToAddUserAddressForm(activity: Activity, origins: MapTrackingOrigin) {
        openAddressForm(activity, UserAddressState.NONE, origins.toFormOrigins(Origins.ADDRESS_FORM), null)
    }

    override fun goToEditUserAddressForm(activity: Activity, origins: MapTrackingOrigin, addressId: Long?) {
        goToEditUserAddressForm(activity, UserAddressState.NONE, origins, addressId)
    }

    override fun goToEditUserAddressForm(
        activity: Activity,
        userAddressState: UserAddressState,
        origins: MapTrackingOrigin,
        addressId: Long?,
    ) {
        openAddressForm(activity, userAddressState, origins.toFormOrigins(Origins.EDIT_ADDRESS_FORM), addressId)
    }

    /**
     * Opens the address form for the address (a new one when address is null) in the given flow.
     */
    fun openAddressForm(activity: Activity, userAddressState: UserAddressState, origin: Origins, address: Long?) {
        val intent = Intent(activity, UserAddressFormActivity::class.java)
            .putExtra(ARG_USER_ADDRESS_STATE, userAddressState.name)
            .putExtra(ARG_ORIGIN, origin.name)
        address?.let { intent.putExtra(ARG_ADDRESS_ID, it) }
        activity.startActivity(intent)
    }

    override fun gotoAdditionalAddressInformation(
        activity: Activity,
        userAddressState: UserAddressState,
        origins: MapTrackingOrigin,
        searchedLocation: SearchLocation,
        flowOrigins: Origins,
    ) {
        val intent = Intent(activity, AdditionalAddressInformationActivity::class.java)
            .putExtra(ARG_USER_ADDRESS_STATE, userAddressState.name)
            .putExtra(ARG_MAPPING_ORIGIN, origins.name)
            .putExtra(ARG_SEARCH_LOCATION, searchedLocation)
            .putExtra(ARG_ORIGIN, flowOrigins.name)
        activity.startActivityForResult(intent, LocationActivityActions.GO_TO_ADDITIONAL_ADDRESS_INFORMATION)
    }

    override fun goToValidationMapToEditAddress(
        activity: Activity,
        userAddressState: UserAddressState,
        trackingOrigin: MapTrackingOrigin,
        origins: Origins,
    ) {
        activity.startActivityForResult(
            validationMapIntent(activity, userAddressState, trackingOrigin, origins),
            LocationActivityActions.GO_TO_VALIDATION_MAP_TO_EDIT_ADDRESS,
        )
    }

    override fun goToValidationMap(
        activity: Activity,
        userAddressState: UserAddressState,
        trackingOrigin: MapTrackingOrigin,
        origins: Origins,
    ) {
        activity.startActivityForResult(
            validationMapIntent(activity, userAddressState, trackingOrigin, origins),
            LocationActivityActions.GO_TO_VALIDATION_MAP_TO_ADD_ADDRESS,
        )
    }

    override fun validationMapIntent(
        activity: Activity,
        userAddressState: UserAddressState,
        trackingOrigin: MapTrackingOrigin,
        origins: Origins,
    ): Intent = ValidationMapActivity.createIntent(activity, userAddressState, trackingOrigin, origins)

    override fun getBottomSheetLocationHeader(): BottomSheetDialogFragment = LocationHeaderBottomSheetDialog.newInstance()

    /**
     * The checkout and header origins keep their flow; every other one opens the form's own flow.
     */
    private fun MapTrackingOrigin.toFormOrigins(formOrigins: Origins): Origins = when (this) {
        MapTrackingOrigin.CHECKOUT -> Origins.CHECKOUT
        MapTrackingOrigin.HEADER_LOCATION -> Origins.HEADER
        else -> formOrigins
    }

    private companion object {
        const val LOCATION_HEADER_TAG = "LocationHeaderBottomSheetDialog"

        /** The extras UserAddressFormActivity and the additional information screen read. */
        const val ARG_ADDRESS_ID = "ADDRESS_ID"
        const val ARG_ORIGIN = "ORIGIN"
        const val ARG_USER_ADDRESS_STATE = "USER_ADDRESS_STATE"
        const val ARG_MAPPING_ORIGIN = "MAPPING_ORIGIN"
        const val ARG_SEARCH_LOCATION = "SEARCH_LOCATION"
    }
}
