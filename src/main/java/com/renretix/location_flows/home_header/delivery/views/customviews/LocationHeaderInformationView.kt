/*
 * Shows a header location model through an inflated binding. Empty data hides the content, while a
 * current location, a street with door number, or a searched name fills the street and number
 * texts. The component is its own view, so callers add it directly to a layout.
 */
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
        // Set first so every call starts visible; only the NoLocationData branch overrides it
        // below.
        binding.content.visibility = View.VISIBLE
        when (header) {
            HeaderLocationUiModel.NoLocationData -> {
                // Hides the content; data arriving after NoLocationData makes it visible again.
                binding.content.setInvisible()
            }

            is HeaderLocationUiModel.CurrentLocation -> {
                // Sets the street text and clears any door number from an earlier StreetNumber.
                binding.locationStreet.text = header.currentLocationText
                binding.locationNumber.text = ""
            }

            is HeaderLocationUiModel.StreetNumber -> {
                binding.locationStreet.text = header.streetName
                binding.locationNumber.text = header.doorNumber
            }

            is HeaderLocationUiModel.LocationName -> {
                binding.locationStreet.text = header.searchedName
                // A searched name has no door number, so the number field is cleared.
                binding.locationNumber.text = ""
            }
        }
    }

    /**
     * Attaches the inflated layout to this component, so the component itself holds the header
     * content.
     */
    override fun inflateLayout(from: LayoutInflater): LocationFlowsHeaderInformationNewBinding =
        LocationFlowsHeaderInformationNewBinding.inflate(from, this, true)

    /**
     * Returns the component itself, which is what the builder adds to the parent.
     */
    override val view: View
        get() = this
}
