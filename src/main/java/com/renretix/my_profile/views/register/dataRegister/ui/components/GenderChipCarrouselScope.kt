/*
 * Draws a row of chips from a list of descriptors and tracks one selected index in saveable state,
 * so at most one chip appears selected at a time. The starting selection comes from descriptors
 * flagged isSelected, applied in effects keyed on the list. Clicking the selected chip clears the
 * selection and reports false. Clicking any other chip moves the selection there and reports true.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import com.renretix.fenix.foundations.themes.fenixSizingTheme
import com.renretix.fenix.system.FenixChipS
import com.renretix.fenix.system.FenixChipSAnatomy
import com.renretix.fenix.system.FenixChipSType

import chips.ChipDescriptor

/**
 * This type is applied to every chip drawn through this scope.
 */
class GenderChipCarrouselScope(private val type: FenixChipSType) {

    @Composable
    fun Chips(
        chipDescriptors: List<ChipDescriptor>,
        onChipClicked: (index: Int, isSelected: Boolean) -> Unit
    ) {

        // The index is kept across configuration changes. Null means no chip is selected.
        val selectedIndex = rememberSaveable {
            mutableStateOf<Int?>(null)
        }

        chipDescriptors.forEachIndexed { index, descriptor ->
            // Preselect the chip whose descriptor is marked as selected
            LaunchedEffect(chipDescriptors) {
                if (descriptor.isSelected) selectedIndex.value = index
            }

            FenixChipS(
                selected = selectedIndex.value == index,
                type = type,
                text = descriptor.text,
                modifier = Modifier.padding(start = if (index != 0) fenixSizingTheme.spacingComponentMedium else fenixSizingTheme.spacingComponentNone),
                anatomy = FenixChipSAnatomy.Default,
                onClick = {
                    selectedIndex.value =
                        if(index == selectedIndex.value){
                            onChipClicked(index, false)
                            null
                        } else{
                            onChipClicked(index, true)
                            index
                        }

                }
            )
        }
    }
}
