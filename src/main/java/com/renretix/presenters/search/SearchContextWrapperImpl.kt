/*
 * Implements SearchContextWrapper with an Android Context and an AddressSearchRepository.
 * Permission and provider checks query the platform directly, saving and loading run inside
 * launchSilent, texts come from string resources chosen by CountryUIEnum, and selections go to the
 * AddressSubmissionGTMHandler instance.
 */
package com.renretix.presenters.search

import android.Manifest
import android.content.Context

import androidx.core.content.PermissionChecker

import com.renretix.extensions.launchSilent
import com.renretix.handlers.gtmtracking.location.AddressSubmissionGTMHandler
import com.renretix.location.LocationUtils
import com.renretix.models.models.Session
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.AddressSearch
import com.renretix.models.models.location.Country
import com.renretix.servicecore.repositories.AddressSearchRepository
import com.renretix.uimodels.CountryUIEnum

class SearchContextWrapperImpl(
    private val context: Context,
    private var addressSearchRepository: AddressSearchRepository
) : SearchContextWrapper {

    override fun hasLocationPermissionsGranted(): Boolean {
        // Only fine location is checked, so a coarse-only grant returns false.
        return PermissionChecker.checkCallingOrSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
    }

    override fun hasLocationProviderEnabled(): Boolean {
        return !LocationUtils.hasLocationProviderDisabled(context)
    }

    override fun saveSearch(search: AddressSearch) {
        launchSilent {
            addressSearchRepository.saveAddress(search)
        }
    }

    override fun getLastSearch(countryId: Long, hasSplitAddress: Boolean, block: (AddressSearch?) -> Unit) {
        launchSilent {
            // block is handed to the repository unchanged, which delivers the result.
            addressSearchRepository.getAddress(countryId, hasSplitAddress, block)
        }
    }

    override fun getAreaSelectorHint(countryCode: String): String {
        return context.getString(CountryUIEnum.getSelectorZoneHint(countryCode))
    }

    override fun getPlaceholder(country: Country): String {
        // A code unknown to CountryUIEnum gives null, which orEmpty turns into an empty string.
        return CountryUIEnum.getByCode(country.code)?.let {
            context.getString(it.placeholderStrRes)
        }.orEmpty()
    }

    override fun getSelectAreaText(countryCode: String): String {
        return context.getString(CountryUIEnum.getZoneText(countryCode))
    }

    override fun getSelectAreaSubtitleText(countryCode: String): String {
        return context.getString(CountryUIEnum.getSubtitleText(countryCode))
    }

    override fun trackAddressSelected(session: Session, address: Address, positionClicked: Int, myLocations: List<Address>?) {
        // Passes null and false as the second and third arguments and the fixed label "search"
        // with the address, position and saved locations.
        AddressSubmissionGTMHandler.getInstance().addressSelected(address, null, false, positionClicked, "search", myLocations)
    }
}
