/*
 * Builds the full filter tree for the user's current location, with each option's selected state
 * rebuilt from the caller's selections. The location comes from GetLocationParams and the tree
 * from the repository's fetchFullFilters. When business types or offer types are null, fixed
 * defaults are sent instead. Sections and subsections are copied, so the result matches the
 * response except for the options' isSelected values.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.FullFilter
import com.renretix.food_discovery.businesslogic.entities.Selection
import com.renretix.food_discovery.services.repositories.DiscoveryRemoteRepository
import com.renretix.food_discovery.services.repositories.DiscoveryRepository

public class GetFullFilters(
    private val getLocationParams: GetLocationParams,
    discoveryRepository: DiscoveryRemoteRepository,
) {

    private val discoveryRepository = discoveryRepository as DiscoveryRepository

    public suspend operator fun invoke(
        businessTypes: String?,
        selections: List<Selection>,
        offerType: String?,
    ): FullFilter? {

        // Without location params nothing is fetched, and the caller gets null.
        val params = getLocationParams() ?: return null

        val fullFilterApiResponse = (discoveryRepository as DiscoveryRemoteRepository).fetchFullFilters(
            latitude = params.lat,
            longitude = params.lng,
            countryId = params.countryId,
            businessTypes = businessTypes ?: "RESTAURANT,COFFEE",
            offerTypes = offerType ?: "DELIVERY_OFFER",
        )

        val fullOptions = fullFilterApiResponse.fullOptions.map { fullFilterSection ->
            fullFilterSection.copy(
                values = fullFilterSection.values.map { fullFilterSubSection ->
                    val options = fullFilterSubSection.options.map { filterOption ->
                        filterOption.copy(
                            isSelected = selections.any { userSelection ->
                                userSelection.id == filterOption.id && userSelection.parentId == filterOption.parentId
                            }
                        )
                    }
                    val defaultId = fullFilterSubSection.defaultOption
                    // Falls back to the default option when nothing is selected
                    if (options.all { !it.isSelected }) {
                        // If defaultOption matches no option id, the subsection is left with
                        // nothing selected.
                        options.find { it.id == defaultId }?.isSelected = true
                    }
                    fullFilterSubSection.copy(options = options)
                }
            )
        }

        return fullFilterApiResponse.copy(fullOptions = fullOptions)
    }
}
