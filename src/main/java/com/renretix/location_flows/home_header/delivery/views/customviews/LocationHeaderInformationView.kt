package com.renretix.location_flows.home_header.delivery.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.setInvisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_flows.core.delivery.models.HeaderLocationUiModel
import com.renretix.location_flows.databinding.LocationFlowsHeaderInformationNewBinding

internal class LocationHeaderInformationView(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseMVVMComponent<HeaderLocationUiModel, LocationFlowsHeaderInformationNewBinding>(
    context,
    attrs
), PeyaKoinComponent, LocationHeaderInformation {

    init {
        defaultConfiguration()
    }

    override fun setData(header: HeaderLocationUiModel) {
        when (header) {
            HeaderLocationUiModel.NoLocationData -> {
                // Only hides the content; no branch makes it visible again, so data arriving after
                // NoLocationData stays hidden.
                binding.content.setInvisible()
            }

            is HeaderLocationUiModel.CurrentLocation -> {
                // Only the street text is set here, so a door number from an earlier StreetNumber
                // stays shown.
                binding.locationStreet.text = header.currentLocationText
            }

            is HeaderLocationUiModel.StreetNumber -> {
                binding.locationStreet.text = header.streetName
                binding.locationNumber.text = header.doorNumber
            }

            is HeaderLocationUiModel.LocationName -> {
                binding.locationStreet.text = header.searchedName
            }
        }
    }

    override fun inflateLayout(from: LayoutInflater): LocationFlowsHeaderInformationNewBinding =
        LocationFlowsHeaderInformationNewBinding.inflate(from, this, true)

    override val view: View
        get() = this
}
