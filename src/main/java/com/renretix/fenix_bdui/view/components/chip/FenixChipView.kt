/*
 * Renders a server-described chip inside a FenixChipCarousel and forwards taps to a view model.
 * Each composition obtains FenixChipViewModel from the current ViewModelStoreOwner and passes it
 * the host activity's broker. It then reads every display property from the component's
 * FenixChipContent. Category and anatomy tokens are mapped to the chip type and icon position, and
 * a click calls handleAction with the current component.
 */
package com.renretix.fenix_bdui.view.components.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixChip
import com.renretix.fenix.atoms.FenixChipAnatomy
import com.renretix.fenix.atoms.FenixChipCategory
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.molecules.FenixChipCarousel
import com.renretix.fenix_bdui.view.components.chip.model.FenixChipContent
import com.renretix.fenix.getIconOrNull

class FenixChipView : BaseComponentView<ComponentDTO>() {
    lateinit var fenixChipViewModel: FenixChipViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel = viewModel<FenixChipViewModel>(viewModelStoreOwner)
        fenixChipViewModel = viewModel
        // Called on every recomposition; the cast fails unless the activity is an
        // AlchemistActivityBase.
        fenixChipViewModel.setUp((LocalContext.current.findActivity() as AlchemistActivityBase).getBroker())

        val fenixChipContent = remember {
            derivedStateOf {
                getComponent()?.content as FenixChipContent
            }
        }

        // The test tag falls back to the component id; if getComponent() is null, that becomes the
        // string "null".
        StyleableWrapping(
            Modifier.testTag(fenixChipContent.value.testId ?: getComponent()?.id.toString()),
            fenixChipContent.value
        ) {
            // A null category or anatomy is looked up as an empty token. Inside the chip, a null
            // toggled means unselected and a null isEnabled means enabled. With no icon entry the
            // icon is null, and a missing family is sent as empty. A tap does nothing if
            // getComponent() returns null.
            FenixChipCarousel(
                type = FenixChipCategory.getCategoryFromToken(fenixChipContent.value.category.orEmpty()).fenixChipType,
                iconPosition = FenixChipAnatomy.getAnatomyFromToken(fenixChipContent.value.anatomy.orEmpty()).fenixChipAnatomy,
                content = {
                    FenixChip(
                        text = fenixChipContent.value.text,
                        type = type,
                        selected = fenixChipContent.value.toggled ?: false,
                        enabled = fenixChipContent.value.isEnabled ?: true,
                        iconPosition = iconPosition,
                        icon = fenixChipContent.value.icon?.let { getIconOrNull(it.name, it.family.orEmpty()) },
                        action = {
                            getComponent()?.let { item -> fenixChipViewModel.handleAction(item, null) }
                        },
                    )
                }
            )
        }
    }
}
