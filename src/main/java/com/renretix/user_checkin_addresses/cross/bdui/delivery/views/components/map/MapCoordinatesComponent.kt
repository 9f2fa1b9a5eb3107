/*
 * Shows a map preview and a button for picking a delivery point, and stores the chosen coordinates
 * as this form entry's value. The map is a fragment added into a Compose container through the
 * given fragment manager. The button only asks the view model to open the point editor. The result
 * comes back through the view model's coordinates flow, which render collects and forwards to
 * onCoordinatesSelected, which writes it into the form under the entry's input type.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixButtonSize
import com.renretix.models.models.location.Coordinates
import com.renretix.onboarding_common_ui.components.helpers.FragmentContainer
import com.renretix.onboarding_common_ui.components.maps.MapFragment
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType

import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity

import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent

import kotlinx.coroutines.flow.collectLatest

import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator

internal class MapCoordinatesComponent(
    args: ComponentEntity,
    private val fragmentManager: FragmentManager,
    viewModel: BaseFormAddressViewModel,
) : FormComponent(args, viewModel) {

    private val viewModel: BaseFormAddressViewModel = viewModel

    @Composable
    override fun render(validation: ComponentValidator) {
        val modifier: Modifier = Modifier
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Requires the component value to be a non-null Coordinates; any other value,
            // including null, makes this unsafe cast throw.
            val coordinates = inputValue as Coordinates
            // A fixed 146 dp height and the clip give the map fragment rounded bounds inside the
            // column.
            Box(
                modifier = Modifier.fillMaxWidth().height(146.dp).clip(RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)),
                contentAlignment = Alignment.Center
            ) {
                // The callback receives a fragment transaction and the container's id, and adds a
                // new map fragment into that container.
                FragmentContainer(fragmentManager = fragmentManager) { transaction, containerId ->
                    transaction.add(containerId, MapFragment.newInstance())
                }
            }
            // Tapping the button does not change the value here; new coordinates arrive later
            // through the flow collected below.
            FenixButton(
                size = FenixButtonSize.Large,
                hierarchy = FenixButtonHierarchy.Tertiary,
                text = content.text,
                onClick = { viewModel.openUpdateDeliveryPoint() }
            )
        }

        // Keeps the form value in sync with the coordinates emitted by the view model.
        LaunchedEffect(Unit) {
            // Collection runs while render stays in the composition and is cancelled when it
            // leaves. collectLatest cancels the handler for an older emission if a newer one
            // arrives first.
            viewModel.onChangeCoordinates
                .collectLatest {
                    onCoordinatesSelected(
                        Coordinates(
                            it.coordinates.latitude,
                            it.coordinates.longitude
                        )
                    )
                }
        }
    }

    /**
     * Latitude and longitude are copied into a new Coordinates before they arrive here. As with
     * the text input, FormComponentsType.valueOf throws if content.inputType names no constant.
     */
    private fun onCoordinatesSelected(pinCoordinates: Coordinates) {
        viewModel.updateFormComponent(
            FormComponentsType.valueOf(content.inputType),
            pinCoordinates
        )
    }
}
