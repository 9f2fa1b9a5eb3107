/*
 * Renders a choice-type chip carousel for a server-driven component and links a per-component view
 * model to the host activity's event handler. During composition the view model is fetched by
 * component id and given the broker's handler. Then the component's LOADED events are dispatched
 * once, chip descriptors are built from the view model's chip state, and each tap is passed back
 * to the view model with its index.
 */
package com.renretix.pharma_product_detail.view.customviews.chip_carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.molecules.FenixChipCarousel
import com.renretix.fenix.molecules.FenixChipCarouselScope
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ChipCarouselViewModel
import componentview.BaseComposeComponent

class ChipCarouselView: BaseComposeComponent<ComponentDTO>(){

    lateinit var componentViewModel: ChipCarouselViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Hosting this view in any activity other than AlchemistOneActivity throws a
        // ClassCastException here.
        val alchemistBroker = (LocalContext.current as AlchemistOneActivity).getBroker()
        val cellViewModel = getComponent()
        // Keying by component id gives each carousel its own view model; a null id falls back to
        // the default key shared by this type.
        val componentViewModel = viewModel<ChipCarouselViewModel>(key = cellViewModel?.id)
        // The effect and click lambdas read the field, so it must hold this instance; the handler
        // is set in composition, before the LOADED effect runs.
        this.componentViewModel = componentViewModel
        componentViewModel.eventHandler = alchemistBroker.getEventHandler()

        // A constant key makes the effect run once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(COMPONENT_ID) {
            getComponent()?.let { dt ->
                this@ChipCarouselView.componentViewModel.eventHandler.handleEvents(dt.events, EventTrigger.LOADED)
            }
        }

        // Recomputes only when snapshot state read inside chipStateProducer changes.
        val chipCarouselContent by remember {
            derivedStateOf {
                this@ChipCarouselView.componentViewModel.chipStateProducer()
            }
        }

        // Descriptors are built once from the first content value
        val chips = remember {
            chipCarouselContent.items.map {
                // A null isSponsored counts as not sponsored.
                FenixChipCarouselScope.ChipDescriptor(
                    it.label,
                    it.isSponsored ?: false,
                    it.context
                )
            }
        }

        FenixChipCarousel(
            FenixChipType.CHOICE,
            ChipIconPosition.None,
        ) {
            // Selection receives the first-built descriptors together with the current content and
            // the tapped index.
            Chips(chips) { index, _ ->
                this@ChipCarouselView.componentViewModel.selectChip(chips, chipCarouselContent, index)
            }
        }
    }

    companion object {
        const val COMPONENT_ID = "px_chip_carousel"
    }

}
