/*
 * Declares the entry points other modules use to open location screens: country selection, the
 * location header, search and confirmation fragments, address forms, additional address
 * information and the validation map. Methods that build fragments deliver them through result
 * callbacks, or attach them through a FragmentManager. Methods taking an Activity navigate from
 * that activity. validationMapIntent returns the Intent instead, so the caller starts it itself.
 */
package com.renretix.location_flows.commons

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.country_selection.delivery.listeners.LocationCountrySelectionListener
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState

interface LocationFlows {

    /**
     * Use resolveSelectionCountryFragment without oldSelectionCountryFragment parameter
     */
    @Deprecated("Use new resolveSelectionCountryFragment without oldSelectionCountryFragment")
    fun resolveSelectionCountryFragment(
        fragmentManager: FragmentManager,
        oldSelectionCountryFragment: Fragment,
        frameId: Int,
        addToBackStack: Boolean,
        closeable: Boolean,
        listener: LocationCountrySelectionListener,
    )

    /**
     * Takes the same arguments as the deprecated overload minus the old fragment.
     */
    fun resolveSelectionCountryFragment(
        fragmentManager: FragmentManager,
        frameId: Int,
        addToBackStack: Boolean,
        closeable: Boolean,
        listener: LocationCountrySelectionListener,
    )

    /**
     * oldMethod is only passed in as a callback; the interface leaves to each implementation
     * whether and when it runs.
     */
    fun resolveNavigationLocationHeader(fragmentManager: FragmentManager, oldMethod: () -> Unit)

    /**
     * Unlike the suspend variants in HandleOnBoardingNavigation, these two are plain functions
     * that return their Fragment through the callback.
     */
    fun resolveLocationSearchFragment(origins: Origins, result: (Fragment) -> Unit)

    fun getConfirmationFragment(origins: Origins, action: (SearchLocation) -> Unit, result: (Fragment) -> Unit)

    fun goToAddUserAddressForm(activity: Activity, origins: MapTrackingOrigin)

    /**
     * addressId is nullable in both overloads; the second one also takes a UserAddressState.
     */
    fun goToEditUserAddressForm(activity: Activity, origins: MapTrackingOrigin, addressId: Long?)

    fun goToEditUserAddressForm(
        activity: Activity,
        userAddressState: UserAddressState,
        origins: MapTrackingOrigin,
        addressId: Long?,
    )

    /**
     * flowOrigins defaults to Origins.ADDRESS_FORM, so callers from other flows must pass their
     * own Origins.
     */
    fun gotoAdditionalAddressInformation(
        activity: Activity,
        userAddressState: UserAddressState,
        origins: MapTrackingOrigin,
        searchedLocation: SearchLocation,
        flowOrigins: Origins = Origins.ADDRESS_FORM,
    )

    fun goToValidationMapToEditAddress(
        activity: Activity,
        userAddressState: UserAddressState,
        trackingOrigin: MapTrackingOrigin,
        origins: Origins,
    )

    fun goToValidationMap(
        activity: Activity,
        userAddressState: UserAddressState,
        trackingOrigin: MapTrackingOrigin,
        origins: Origins,
    )

    /**
     * The validation map's intent, for callers that start it for their own result.
     */
    fun validationMapIntent(
        activity: Activity,
        userAddressState: UserAddressState,
        trackingOrigin: MapTrackingOrigin,
        origins: Origins,
    ): Intent

    fun getBottomSheetLocationHeader(): BottomSheetDialogFragment
}
