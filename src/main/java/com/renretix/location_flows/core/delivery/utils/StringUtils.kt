/*
 * Chooses string resource ids for the location flow from a country code, an Origins value, a
 * UserAddressState or no input at all. Only ids are returned, and the caller resolves the text.
 * Many country checks reuse the same six codes: Venezuela, Dominican Republic, Panama, Costa Rica,
 * El Salvador and Honduras. Functions that take an origin check it first and only fall back to a
 * private by-country helper for the remaining origins.
 */
package com.renretix.location_flows.core.delivery.utils

import androidx.annotation.StringRes
import com.renretix.location_flows.R
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.BOLIVIA_CODE
import com.renretix.model.utils.CHILE_CODE
import com.renretix.model.utils.COSTA_RICA_CODE
import com.renretix.model.utils.ECUADOR_CODE
import com.renretix.model.utils.EL_SALVADOR_CODE
import com.renretix.model.utils.GUATEMALA_CODE
import com.renretix.model.utils.HONDURAS_CODE
import com.renretix.model.utils.NICARAGUA_CODE
import com.renretix.model.utils.PANAMA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.REPUBLICA_DOMINICANA_CODE
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.model.utils.VENEZUELA_CODE
import com.renretix.models.enums.UserAddressState

/**
 * ADDRESS_FORM forces the centro_america hint for every country. Other origins get it only for the
 * six grouped codes. For example, ARGENTINA_CODE with ADDRESS_FORM gives the centro_america hint,
 * while with the default ON_BOARDING it gives autocomplete_search_address_hint.
 */
@StringRes
fun getAutocompleteSearchHint(
    countryCode: String,
    origins: Origins = Origins.ON_BOARDING
): Int {
    return if (origins == Origins.ADDRESS_FORM) R.string.autocomplete_search_address_hint_centro_america
    else {
        when (countryCode) {
            VENEZUELA_CODE,
            REPUBLICA_DOMINICANA_CODE,
            PANAMA_CODE,
            COSTA_RICA_CODE,
            EL_SALVADOR_CODE,
            HONDURAS_CODE -> R.string.autocomplete_search_address_hint_centro_america
            else -> R.string.autocomplete_search_address_hint
        }
    }
}

@StringRes
fun getAutocompleteSearchHintChangeUx(): Int =
    R.string.location_flow_search_box_change_ux

/**
 * Only EDIT_ADDRESS_FORM gets the save label. Every other origin, including ADDRESS_FORM, gets the
 * continue label.
 */
@StringRes
fun getBottomSheetEntryPointTextNext(origins: Origins): Int {
    return when (origins) {
        Origins.EDIT_ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_entry_point_save
        else -> R.string.location_flows_continue
    }
}

/**
 * isRedesign is read only for HEADER. HEADER without the redesign falls back to the same
 * by-country title as ON_BOARDING and other unlisted origins.
 */
@StringRes
fun getBottomSheetTitle(
    countryCode: String,
    origins: Origins = Origins.ON_BOARDING,
    isRedesign: Boolean = false
): Int {
    return when (origins) {
        Origins.ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_new_address
        Origins.EDIT_ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_edit_address
        Origins.HEADER -> if (!isRedesign) getBottomSheetTitleByCountry(countryCode) else R.string.location_flow_new_location_autocomplete_title
        else -> getBottomSheetTitleByCountry(countryCode)
    }
}

/**
 * Panama is the only country with its own title. Every other code, known or not, gets the shared
 * title.
 */
@StringRes
private fun getBottomSheetTitleByCountry(countryCode: String) =
    when (countryCode) {
        PANAMA_CODE -> R.string.location_flow_search_bottom_sheet_title_pa
        else -> R.string.location_flow_search_bottom_sheet_title
    }

/**
 * This when has no subject and tests equality branch by branch, so the first matching line wins.
 * Six countries have their own label, and the six grouped codes share one. Ecuador, Uruguay, Peru
 * and unknown codes fall to the generic label.
 */
@StringRes
fun getComplementLabel(countryCode: String): Int {
    return when {
        countryCode == ARGENTINA_CODE -> {
            R.string.location_flow_complement_ar
        }
        countryCode == BOLIVIA_CODE -> {
            R.string.location_flow_complement_bo
        }
        countryCode == CHILE_CODE -> {
            R.string.location_flow_complement_cl
        }
        countryCode == PARAGUAY_CODE -> {
            R.string.location_flow_complement_py
        }
        countryCode == GUATEMALA_CODE -> {
            R.string.location_flow_complement_gt
        }
        countryCode == NICARAGUA_CODE -> {
            R.string.location_flow_complement_ni
        }
        countryCode == VENEZUELA_CODE ||
            countryCode == REPUBLICA_DOMINICANA_CODE ||
            countryCode == PANAMA_CODE ||
            countryCode == COSTA_RICA_CODE ||
            countryCode == EL_SALVADOR_CODE ||
            countryCode == HONDURAS_CODE -> {
            R.string.location_flow_complement_centro_america
        }
        else -> {
            R.string.location_flow_complement
        }
    }
}

/**
 * Takes no country code. The py quick-wins label is returned whatever the caller's country.
 */
@StringRes
fun getComplementLabelQuickWins(): Int =
    R.string.location_flow_complement_py_quick_wins

@StringRes
fun getDescriptionDialogGpsDisabled(): Int {
    return R.string.location_gps_dialog_description
}

@StringRes
fun getDescriptionDialogPermissionAreDenied(): Int {
    return R.string.location_permission_dialog_description
}

@StringRes
fun getLocationButtonConfirmAddressName(): Int {
    return R.string.location_button_confirm_address
}

@StringRes
fun getLocationButtonContinueName(): Int {
    return R.string.location_flows_forms_continue
}

@StringRes
fun getLocationCountrySelectionHelloTitle(): Int =
    R.string.location_flow_country_selection_hello

@StringRes
fun getLocationSelectCountryTitle(): Int =
    R.string.location_flow_country_selection_title

@StringRes
fun getLocationWhereCountryTitle(): Int =
    R.string.location_flow_country_selection_where

/**
 * Every state other than CHECKOUT gets the confirm label, and CHECKOUT gets the continue label.
 */
@StringRes
fun getNameButtonAdditionalInfo(userAddressState: UserAddressState): Int {
    return if (userAddressState != UserAddressState.CHECKOUT) {
        R.string.location_button_confirm_address
    } else {
        R.string.location_flows_continue
    }
}

/**
 * This makes the same state check as getNameButtonAdditionalInfo but goes through the getters. For
 * CHECKOUT it therefore yields location_flows_forms_continue rather than location_flows_continue.
 */
@StringRes
fun getNameButtonExperimentalAdditionalInfo(userAddressState: UserAddressState): Int {
    return if (userAddressState != UserAddressState.CHECKOUT) {
        getLocationButtonConfirmAddressName()
    } else {
        getLocationButtonContinueName()
    }
}

/**
 * Ecuador is checked on its own and gets a separate label from the six grouped codes.
 */
@StringRes
fun getNotesLabel(countryCode: String): Int {
    return when (countryCode) {
        ECUADOR_CODE -> R.string.location_flow_details_ec
        VENEZUELA_CODE,
        REPUBLICA_DOMINICANA_CODE,
        PANAMA_CODE,
        COSTA_RICA_CODE,
        EL_SALVADOR_CODE,
        HONDURAS_CODE -> R.string.location_flow_details_centro_america
        else -> R.string.location_flow_details
    }
}

@StringRes
fun getNotesLabelQuickWins(): Int =
    R.string.location_flow_details_py_quick_wins

@StringRes
fun getNotesPlaceholder(countryCode: String): Int {
    return when (countryCode) {
        VENEZUELA_CODE,
        REPUBLICA_DOMINICANA_CODE,
        PANAMA_CODE,
        COSTA_RICA_CODE,
        EL_SALVADOR_CODE,
        HONDURAS_CODE -> R.string.location_flow_placeholder_drop_of_notes_centro_america
        else -> R.string.location_flow_placeholder_drop_of_notes
    }
}

@StringRes
fun getNotesPlaceholderQuickWins(): Int {
    return R.string.location_flow_placeholder_drop_of_notes_py_quick_wins
}

/**
 * Argentina, Uruguay and Paraguay share the rio_platense subtitle, and every other code gets the
 * default one.
 */
@StringRes
fun getOnBoardingHeaderSubtitle(countryCode: String): Int {
    return when (countryCode) {
        ARGENTINA_CODE, URUGUAY_CODE, PARAGUAY_CODE -> R.string.location_flow_header_subtitle_onboarding_rio_platense
        else -> R.string.location_flow_header_subtitle_onboarding
    }
}

/**
 * HEADER always gets the new-location autocomplete title here, with no redesign flag as in
 * getBottomSheetTitle. Only other origins consult the country.
 */
@StringRes
fun getSearchHeaderWithUserAddresses(
    countryCode: String,
    origins: Origins = Origins.ON_BOARDING
): Int {
    return when (origins) {
        Origins.ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_new_address
        Origins.EDIT_ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_edit_address
        Origins.HEADER -> R.string.location_flow_new_location_autocomplete_title
        else -> getSearchHeaderWithUserAddressesByCountry(countryCode)
    }
}

@StringRes
private fun getSearchHeaderWithUserAddressesByCountry(countryCode: String) =
    when (countryCode) {
        ARGENTINA_CODE, URUGUAY_CODE, PARAGUAY_CODE -> R.string.location_flow_search_header_title_with_user_address_rio_platense
        else -> R.string.location_flow_search_header_title_with_user_address
    }

/**
 * This uses the same origin branches as getSearchHeaderWithUserAddresses and differs only in its
 * by-country fallback.
 */
@StringRes
fun getSearchHeaderWithoutUserAddresses(
    countryCode: String,
    origins: Origins = Origins.ON_BOARDING
): Int {
    return when (origins) {
        Origins.ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_new_address
        Origins.EDIT_ADDRESS_FORM -> R.string.location_flow_search_bottom_sheet_title_edit_address
        Origins.HEADER -> R.string.location_flow_new_location_autocomplete_title
        else -> getSearchHeaderWithoutUserAddressesByCountry(countryCode)
    }
}

@StringRes
private fun getSearchHeaderWithoutUserAddressesByCountry(countryCode: String): Int {
    return when (countryCode) {
        ARGENTINA_CODE, URUGUAY_CODE, PARAGUAY_CODE -> R.string.location_flow_search_header_title_without_user_address_rio_platense
        else -> R.string.location_flow_search_header_title_without_user_address
    }
}

@StringRes
fun getTitleAdditionalInfo(): Int {
    return R.string.location_flow_address_confirmation_title
}

@StringRes
fun getTitleDialogPermissionAreDenied(): Int {
    return R.string.location_permission_dialog_title
}

@StringRes
fun getTitleExperimentalAdditionalInfo(): Int {
    return R.string.location_flow_address_confirmation_title_data
}

/**
 * Only three of the six grouped codes get the centro_america tooltip. Dominican Republic, Costa
 * Rica and Honduras get the default title, while Paraguay has its own.
 */
@StringRes
fun getTooltipMapContent(countryCode: String): Int {
    return when (countryCode) {
        VENEZUELA_CODE, PANAMA_CODE, EL_SALVADOR_CODE -> {
            R.string.location_flow_map_tooltip_title_centro_america
        }
        PARAGUAY_CODE -> {
            R.string.location_flow_map_tooltip_title_paraguay
        } else -> {
            R.string.location_flow_map_tooltip_title
        }
    }
}
