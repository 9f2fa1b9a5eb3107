/*
 * Builds the content request for the home shop list section from screen initialization data and
 * the current location. `invoke` picks the section id, wraps the business type as context
 * variables and delegates the resolver part to `getAlchemistResolverRequestData`. That method
 * suspends while reading location data, then adds coordinates, country id and an optional category
 * filter. A missing business type, coordinate pair or country id stops the build with an
 * `IllegalStateException` from `error`.
 */
package com.renretix.qc_vertical_home.domain.usecases.content.request

import com.renretix.qc_vertical_home.data.local.location.LocationServicesImpl
import com.renretix.qc_vertical_home.data.model.AlchemistResolverRequestContextVariables
import com.renretix.qc_vertical_home.presentation.ui.uimodels.InitializationData
import contentrequest.AlchemistResolverRequestData
import contentrequest.AlchemistResolverRequestFilter
import contentrequest.ContentRequestData
import helpers.IntegerUtils
import location.LocationServices

internal class GetContentRequestData(
    locationServices: LocationServicesImpl,
) {
    private val locationServices: LocationServices = locationServices

    suspend operator fun invoke(data: InitializationData, filterEnabled: Boolean?): ContentRequestData {
        // A null section id falls back to DEFAULT_SECTION_ID.
        val sectionId = data.sectionId ?: DEFAULT_SECTION_ID
        val origin = data.origin

        // Business type is required here even though the resolver data below accepts it as
        // nullable.
        val contextVariables = AlchemistResolverRequestContextVariables(
            businessType = data.businessType ?: error("BusinessType Can't Be Null")
        )

        return ContentRequestData(
            pageSectionId = sectionId,
            contextualValues = contextVariables,
            alchemistRequestData = getAlchemistResolverRequestData(data.businessCategory, data.businessType, data.origin, filterEnabled),
            origin = origin
        )
    }

    /**
     * Both null coordinates and null latitudeLongitude throw the same message, so the text does
     * not say which one was missing.
     */
    suspend fun getAlchemistResolverRequestData(businessCategory: String?, businessModel: String?, screenId: String?, filterEnabled: Boolean?): AlchemistResolverRequestData {
        val locationData = locationServices.getLocationData() as LocationServicesImpl.LocationData
        val locationResult = locationData.coordinates
            ?: error("Coordinates Cannot Be Null")
        val latitudeLongitude = locationResult.latitudeLongitude ?: error("Coordinates Cannot Be Null")
        val country = locationData.country
        val countryId = country.id ?: error("Country Can't Be Null")

        // With a null category the list stays empty; otherwise it holds exactly one filter with id
        // 2 and the category passed through IntegerUtils.listOf.
        val filters = mutableListOf<AlchemistResolverRequestFilter>()
        if (businessCategory != null) {
            filters.add(
                AlchemistResolverRequestFilter(
                    values = IntegerUtils.listOf(businessCategory),
                    filterId = 2
                )
            )
        }

        // excludeFilterTags is the inverse of filterEnabled with null read as false: null or false
        // gives true, and true gives false.
        return AlchemistResolverRequestData(
            latitudeLongitude = latitudeLongitude,
            countryId = countryId,
            businessModel = businessModel,
            screenId = screenId,
            filters = filters,
            excludeFilterTags = !(filterEnabled ?: false)
        )
    }

    private companion object {
        private const val DEFAULT_SECTION_ID = "qc_vertical_home_shoplist"
    }
}
