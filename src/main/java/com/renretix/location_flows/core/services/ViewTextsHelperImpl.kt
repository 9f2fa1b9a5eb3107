/*
 * Picks country-specific string resource ids for two location-flow texts. Each property reads the
 * draft country's code from the context repository on every access and passes it to a private
 * lookup, so the result follows whichever country is selected at that moment.
 */
package com.renretix.location_flows.core.services

import androidx.annotation.StringRes
import com.renretix.location_flows.R
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.URUGUAY_CODE
import javax.inject.Inject

public class ViewTextsHelperImpl @Inject constructor(
    private val locationFlowContextRepository: LocationFlowContextRepository
) : ViewTextsHelper {

    @StringRes
    private fun getOutOfDeliveryTitleChangeUX(countryCode: String): Int {
        // Argentina, Paraguay and Uruguay share one message, and any other code falls to the else
        // message.
        return when (countryCode) {
            ARGENTINA_CODE,
            PARAGUAY_CODE,
            URUGUAY_CODE -> R.string.location_flow_out_off_delivery_zone_message_change_ux

            else -> R.string.location_flow_out_off_delivery_zone_message_centro_america_change_ux
        }
    }

    @StringRes
    private fun getTitleDialogGpsDisabledByCountryCode(countryCode: String): Int {
        return when (countryCode) {
            ARGENTINA_CODE,
            PARAGUAY_CODE,
            URUGUAY_CODE -> R.string.location_gps_dialog_title_rio_platense

            else -> R.string.location_gps_dialog_title
        }
    }

    /**
     * Nothing is cached, so a later change to the draft country shows up on the next read.
     */
    override val outOfDeliveryMessageChangeUx: Int
        get() = getOutOfDeliveryTitleChangeUX(locationFlowContextRepository.country?.code.orEmpty())

    override val titleDialogGpsDisabled: Int
        get() = getTitleDialogGpsDisabledByCountryCode(locationFlowContextRepository.country?.code.orEmpty())
}
