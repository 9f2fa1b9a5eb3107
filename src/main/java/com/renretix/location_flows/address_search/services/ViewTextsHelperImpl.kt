/*
 * Maps each text request from the address search screens to a string resource ID. Some requests
 * return a fixed resource, and the rest choose one by country code, Origins value, saved-address
 * flag or whether a point is set. Country-dependent lookups read the country from
 * LocationFlowContextRepository on each call and turn a null country into an empty code. They pass
 * that code to the private when-mappers at the bottom or to helpers in the delivery utils. The
 * private mappers group ARGENTINA_CODE, PARAGUAY_CODE and URUGUAY_CODE together against all other
 * codes, and nothing is cached between calls.
 */
package com.renretix.location_flows.address_search.services

import androidx.annotation.StringRes
import com.renretix.location_flows.R
import com.renretix.location_flows.core.delivery.utils.getAutocompleteSearchHint
import com.renretix.location_flows.core.delivery.utils.getAutocompleteSearchHintChangeUx
import com.renretix.location_flows.core.delivery.utils.getBottomSheetEntryPointTextNext
import com.renretix.location_flows.core.delivery.utils.getBottomSheetTitle
import com.renretix.location_flows.core.delivery.utils.getOnBoardingHeaderSubtitle
import com.renretix.location_flows.core.delivery.utils.getSearchHeaderWithUserAddresses
import com.renretix.location_flows.core.delivery.utils.getSearchHeaderWithoutUserAddresses
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.URUGUAY_CODE
import javax.inject.Inject

/**
 * The repository is the only dependency and is queried on every lookup, so country or point
 * changes show up on the next call without rebuilding this helper.
 */
class ViewTextsHelperImpl @Inject constructor(
    private val locationFlowContextRepository: LocationFlowContextRepository,
) : ViewTextsHelper {

    @StringRes
    override fun getBannerGpsAction(): Int = R.string.banner_activate

    @StringRes
    override fun getBannerGpsActionChangeUx(): Int = R.string.location_flow_banner_activate_change_ux

    @StringRes
    override fun getBannerGpsDescription(): Int = R.string.location_banner_description

    /**
     * The wording depends on the country group: a country whose code is URUGUAY_CODE gets
     * location_banner_description_change_ux, and any code outside the three constants gets the
     * centro_america variant.
     */
    @StringRes
    override fun getBannerGpsDescriptionChangeUx(): Int =
        getBannerGpsDescriptionChangeUxByCountryCode(locationFlowContextRepository.country?.code.orEmpty())

    @StringRes
    override fun getBottomSheetEntryPointNext(origins: Origins): Int =
        getBottomSheetEntryPointTextNext(origins)

    @StringRes
    override fun getBottomSheetEntryPointNextChangeUx(): Int =
        R.string.location_flows_continue_change_ux

    /**
     * The flow depends on whether the repository already holds a point, and the saved-addresses
     * flag is passed through in both branches.
     */
    @StringRes
    override fun getBottomSheetMapHeader(withUserAddresses: Boolean): Int =
        if (!locationFlowContextRepository.hasPoint()) {
            // With no point, this reuses the search header title as if the origin were
            // ON_BOARDING, whatever screen is asking.
            getHeaderTitle(
                origins = Origins.ON_BOARDING,
                withUserAddresses = withUserAddresses,
            )
        } else {
            // With a point, the country picks the resource: for a code equal to PARAGUAY_CODE with
            // saved addresses, the result is the with_addresses rio_platense resource, and for any
            // other country without addresses it is the plain without_addresses one.
            getBottomSheetMapHeaderByCountry(
                locationFlowContextRepository.country?.code.orEmpty(),
                withUserAddresses,
            )
        }

    @StringRes
    override fun getBottomSheetMapHeaderForPlaceConfirmation(): Int =
        getBottomSheetMapHeaderForPlaceConfirmationByCountryCode(
            locationFlowContextRepository.country?.code.orEmpty(),
        )

    @StringRes
    override fun getHeaderForAutocompleteScreen(origins: Origins): Int = when (origins) {
        Origins.ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_new_address
        Origins.EDIT_ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_edit_address
        Origins.HEADER -> R.string.location_flow_new_location_autocomplete_title
        else -> getHeaderForAutocompleteScreenByCountry(
            countryCode = locationFlowContextRepository.country?.code.orEmpty(),
        )
    }

    /**
     * Differs from getHeaderForAutocompleteScreen only for ON_BOARDING, which here maps to the
     * place confirmation header instead of the country-based autocomplete header.
     */
    override suspend fun getHeaderForAutocompleteScreenOnBoarding(origins: Origins): Int = when (origins) {
        Origins.ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_new_address
        Origins.EDIT_ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_edit_address
        Origins.HEADER -> R.string.location_flow_new_location_autocomplete_title
        Origins.ON_BOARDING -> getBottomSheetMapHeaderForPlaceConfirmation()
        else -> getHeaderForAutocompleteScreenByCountry(
            countryCode = locationFlowContextRepository.country?.code.orEmpty(),
        )
    }

    @StringRes
    override fun getHeaderSubtitle(): Int =
        getOnBoardingHeaderSubtitle(locationFlowContextRepository.country?.code.orEmpty())

    @StringRes
    override fun getHeaderTitle(
        origins: Origins,
        withUserAddresses: Boolean,
    ): Int = if (withUserAddresses) {
        getSearchHeaderWithUserAddresses(
            countryCode = locationFlowContextRepository.country?.code.orEmpty(),
            origins = origins,
        )
    } else {
        getSearchHeaderWithoutUserAddresses(
            countryCode = locationFlowContextRepository.country?.code.orEmpty(),
            origins = origins,
        )
    }

    @StringRes
    override fun getOnBoardingBoxSearchHint(): Int =
        getAutocompleteSearchHint(locationFlowContextRepository.country?.code.orEmpty())

    @StringRes
    override fun getOnBoardingBoxSearchHintChangesUx(): Int =
        getAutocompleteSearchHintChangeUx()

    /**
     * This shares its helper with getScreenTitleTextRedesign, and the only difference between the
     * two is isRedesign set to false here.
     */
    @StringRes
    override fun getScreenTitleText(origins: Origins): Int =
        getBottomSheetTitle(
            countryCode = locationFlowContextRepository.country?.code.orEmpty(),
            origins = origins,
            isRedesign = false,
        )

    @StringRes
    override fun getScreenTitleTextRedesign(origins: Origins): Int =
        getBottomSheetTitle(
            countryCode = locationFlowContextRepository.country?.code.orEmpty(),
            origins = origins,
            isRedesign = true,
        )

    @StringRes
    private fun getBannerGpsDescriptionChangeUxByCountryCode(countryCode: String): Int {
        return when (countryCode) {
            ARGENTINA_CODE,
            PARAGUAY_CODE,
            URUGUAY_CODE,
            -> R.string.location_banner_description_change_ux

            else -> R.string.location_banner_description_centro_america_change_ux
        }
    }

    @StringRes
    private fun getBottomSheetMapHeaderForPlaceConfirmationByCountryCode(countryCode: String): Int {
        return when (countryCode) {
            ARGENTINA_CODE,
            PARAGUAY_CODE,
            URUGUAY_CODE,
            -> R.string.location_flow_header_bottom_sheet_place_confirmation_rio_platense

            else -> R.string.location_flow_header_bottom_sheet_place_confirmation
        }
    }

    @StringRes
    private fun getBottomSheetMapHeaderByCountry(
        countryCode: String,
        withUserAddresses: Boolean,
    ): Int {
        return when (countryCode) {
            ARGENTINA_CODE,
            PARAGUAY_CODE,
            URUGUAY_CODE,
            -> if (withUserAddresses) {
                R.string.location_flow_header_bottom_sheet_map_with_addresses_change_ux_rio_platense
            } else {
                R.string.location_flow_header_bottom_sheet_map_without_addresses_change_ux_rio_platense
            }

            else -> {
                if (withUserAddresses) {
                    R.string.location_flow_header_bottom_sheet_map_with_addresses_change_ux
                } else {
                    R.string.location_flow_header_bottom_sheet_map_without_addresses_change_ux
                }
            }
        }
    }

    @StringRes
    private fun getHeaderForAutocompleteScreenByCountry(countryCode: String): Int {
        return when (countryCode) {
            ARGENTINA_CODE,
            PARAGUAY_CODE,
            URUGUAY_CODE,
            -> R.string.location_flows_header_autocomplete_from_map_rio_platense

            else -> R.string.location_flows_header_autocomplete_from_map
        }
    }
}
