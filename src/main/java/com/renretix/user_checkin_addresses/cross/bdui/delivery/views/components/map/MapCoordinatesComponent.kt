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
import com.renretix.fenix.system.FenixButtonHierarchy
import com.renretix.fenix.system.FenixButtonSize
import com.renretix.fenix.system.FenixButtonVariant
import com.renretix.models.models.location.Coordinates
import com.renretix.onboarding_common_ui.components.helpers.MapCoordinatesPicker
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.user_checkin_addresses.delivery.viewmodels.BaseAddressFormViewModel

import componentdata.FormComponentData

import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent

import kotlinx.coroutines.flow.collectLatest

import com.renretix.location_flows.bdui.core.models.FormValidation

/**
 * Form field that shows a map for the current coordinates plus a button asking the view model for
 * the device location.
 */
internal class MapCoordinatesComponent(
    args: FormComponentData,
    private val fragmentManager: FragmentManager,
    viewModel: BaseAddressFormViewModel,
) : FormComponent(args, viewModel) {

    private val viewModel: BaseFormAddressViewModel = viewModel

    @Composable
    override fun BuildComponent(
        validation: FormValidation,
        modifier: Modifier
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Throws if the stored value is null or not a Coordinates; this component expects that
            // type.
            val coordinates = value() as Coordinates
            Box(
                modifier = Modifier.fillMaxWidth().height(146.dp).clip(RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)),
                contentAlignment = Alignment.Center
            ) {
                MapCoordinatesPicker(
                    null,
                    fragmentManager,
                    { _, _ -> coordinates }
                )
            }
            FenixButton(
                size = FenixButtonSize.Large,
                variant = FenixButtonVariant.Default,
                hierarchy = FenixButtonHierarchy.Tertiary,
                content = model().label(),
                onClick = { viewModel.requestCurrentLocation() }
            )
        }

        // Keeps the form value in sync with the coordinates emitted by the view model.
        LaunchedEffect(Unit) {
            // Collection lasts while the component is in the composition and is cancelled when it
            // leaves; collectLatest drops unfinished handling of an older emission when a newer
            // one arrives.
            viewModel.coordinatesUpdates()
                .collectLatest {
                    onCoordinatesSelected(
                        Coordinates(
                            it.latitude(),
                            it.longitude()
                        )
                    )
                }
        }
    }

    /**
     * Only notifies the view model; this method does not call updateValue, and valueOf throws if
     * inputType matches no FormComponentsType constant.
     */
    private fun onCoordinatesSelected(pinCoordinates: Coordinates) {
        viewModel.onFieldValueChanged(
            FormComponentsType.valueOf(model().inputType),
            pinCoordinates
        )
    }
}
