/*
 * Renders a server-driven chip carousel. The composable casts the component's content, maps its
 * style text to a chip type, and shows one chip per item inside the shared styling wrapper. Each
 * composition fetches the view model and gives it the hosting activity's broker before any chip
 * can be tapped. Every chip change is then sent through the view model as a clicked event for the
 * whole component.
 */
package com.renretix.fenix_bdui.view.components.chipcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.molecules.FenixChipCarousel
import com.renretix.fenix.molecules.withCheck
import com.renretix.fenix_bdui.view.components.chipcarousel.model.FenixChipCarouselContent

class FenixChipCarouselView : BaseComponentView<ComponentDTO>() {

    /**
     * This is assigned on each composition, so the chip callback only reads it after content has
     * been composed.
     */
    lateinit var chipCarouselViewModel: FenixChipCarouselViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val viewModel: FenixChipCarouselViewModel = viewModel<FenixChipCarouselViewModel>()
        chipCarouselViewModel = viewModel
        // The host activity must be an AlchemistActivityBase or the cast throws. The handler must
        // be set here before any onAction call.
        viewModel.setActionHandler((LocalContext.current.findActivity() as AlchemistActivityBase).getBroker())
        // The content is cached and read again only when state read during the cast changes. A
        // null component or content of another type makes the cast throw.
        val view by remember { derivedStateOf { getComponent()?.content as FenixChipCarouselContent } }

        // Any other style, such as "toggle", throws and stops composition.
        val chipType = when (view.style) {
            "action" -> FenixChipType.ACTION
            "choice" -> FenixChipType.CHOICE
            "filter" -> FenixChipType.FILTER
            else -> throw IllegalArgumentException("Unsupported fenixChip Style")
        }
        // Rebuilt whenever chipItems changes and kept across other recompositions; every chip
        // starts unselected.
        val items = remember(view.chipItems) {
            mutableStateOf(
                view.chipItems.map { it.text withCheck false }
            )
        }

        // Without a testId the tag is the component id as text, or "null" when there is no
        // component.
        StyleableWrapping(Modifier.testTag(view.testId ?: getComponent()?.id.toString()), view) {
            FenixChipCarousel(
                type = chipType
            ) {
                Chips(
                    chipDescriptors = items.value
                ) { setIndex, _ ->
                    // Any chip change is reported with the whole component
                    getComponent()?.let { chipCarouselViewModel.onAction(it, null) }
                }
            }
        }
    }
}
