/*
 * Routes location navigation requests to their screens. The address form methods hand off to
 * LocationFlows. They replace nullable arguments with defaults and pass on only the fields that
 * method uses. The search methods build a SearchActivityV2 intent and start it from the
 * application context given to the constructor, not from a calling activity. No state is kept
 * between calls.
 */
package com.renretix.command

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.activities.search.SearchActivityV2
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.AutoCompletePlaceResult
import com.renretix.location_core.commons.LocationCountryFlows
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.commons.UserAddressFlows
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.models.models.utils.Location

import java.util.ArrayList

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@StabilityInferred(parameters = 0)
@FlowPreview
@ExperimentalCoroutinesApi
class LocationMonolithFlowsImpl(
    private val applicationContext: Context,
    private val locationFlows: LocationFlows,
) : LocationMonolithFlows, UserAddressFlows, LocationCountryFlows {

    /**
     * A null state becomes NONE and a null origin becomes SEARCH; only the address id is
     * forwarded, so a null address opens the edit form with a null id.
     */
    override fun goToCreateModifyAddress(
        sourceActivity: Activity,
        address: Address?,
        userAddressState: UserAddressState?,
        mapTrackingOrigin: MapTrackingOrigin?,
    ) {
        locationFlows.goToEditUserAddressForm(
            sourceActivity,
            userAddressState ?: UserAddressState.NONE,
            mapTrackingOrigin ?: MapTrackingOrigin.SEARCH,
            address?.id,
        )
    }

    /**
     * Only the origin reaches the add form, defaulting to SEARCH; the street, the state and the
     * autocomplete result do not affect the screen that opens.
     */
    override fun goToCreateModifyAddress(
        sourceActivity: Activity,
        street: Street?,
        userAddressState: UserAddressState?,
        autoCompletePlaceResult: AutoCompletePlaceResult?,
        mapTrackingOrigin: MapTrackingOrigin?,
    ) {
        locationFlows.goToAddUserAddressForm(
            sourceActivity,
            mapTrackingOrigin ?: MapTrackingOrigin.SEARCH,
        )
    }

    /**
     * Starts the country selection screen from the application context instead of an activity.
     */
    override fun gotoCountrySelection() {
        val intent = SearchActivityV2.getSelectionCountryIntent(applicationContext)
        applicationContext.startActivity(intent)
    }

    override fun gotoSearchByAddress() {
        // The boolean argument is the only difference from gotoSearchByAddressAux: false here,
        // true there.
        val intent = SearchActivityV2.getIntent(applicationContext, false)
        applicationContext.startActivity(intent)
    }

    override fun gotoSearchByAddressAux() {
        val intent = SearchActivityV2.getIntent(applicationContext, true)
        applicationContext.startActivity(intent)
    }

    override fun gotoSearchByAddressFromHeaderLocation() {
        // Same as gotoSearchByAddress but also passes the HEADER origin to the search screen.
        val intent = SearchActivityV2.getIntent(applicationContext, false, Origins.HEADER)
        applicationContext.startActivity(intent)
    }

    /**
     * Builds the same intent as gotoSearchByAddressAux, so the location given does not change the
     * screen that opens.
     */
    override fun gotoSearchValidationMap(location: Location?) {
        val intent = SearchActivityV2.getIntent(applicationContext, true)
        applicationContext.startActivity(intent)
    }

    /**
     * Like the Location overload, this opens the Aux search intent whatever address is given.
     */
    override fun gotoSearchValidationMap(matchedAddress: Address?) {
        val intent = SearchActivityV2.getIntent(applicationContext, true)
        applicationContext.startActivity(intent)
    }

    /**
     * Unlike goToCreateModifyAddress, the arguments are non-null and go to the edit form
     * unchanged, with no defaults applied.
     */
    override fun gotoUserAddress(
        activity: Activity,
        userAddressState: UserAddressState,
        origin: MapTrackingOrigin,
        addressId: Long?,
    ) {
        locationFlows.goToEditUserAddressForm(activity, userAddressState, origin, addressId)
    }

    override fun gotoValidationMap(
        sourceActivity: Activity,
        area: Area?,
        mapTrackingOrigin: MapTrackingOrigin?,
    ) { }

    override fun gotoValidationMap(
        sourceActivity: Activity,
        country: Country?,
        city: City?,
        streets: ArrayList<Street>?,
        mapTrackingOrigin: MapTrackingOrigin?,
    ) { }

    override fun gotoValidationMap(
        sourceActivity: Activity,
        country: Country?,
        city: City?,
        area: Area?,
        streets: ArrayList<Street>?,
        mapTrackingOrigin: MapTrackingOrigin?,
    ) { }

    override fun gotoValidationMap(
        sourceActivity: Activity,
        country: Country?,
        city: City?,
        address: Address?,
        mapTrackingOrigin: MapTrackingOrigin?,
    ) { }

    override fun gotoValidationMap(
        sourceActivity: Activity,
        country: Country,
        city: City?,
        enteredStreet: String?,
        mapTrackingOrigin: MapTrackingOrigin?,
    ) { }

    override fun gotoValidationMap(
        sourceActivity: Activity,
        location: Location?,
        mapTrackingOrigin: MapTrackingOrigin?,
    ) { }
}
