/*
 * Renders a component's children as a horizontally scrolling row of cards. SetComposeContent gets
 * a view model keyed by the component id, configures it with the component and the current
 * manager, and collects its children state. It then wraps the carousel in the styling of the
 * component's content. WalletCardsCarousel puts each child in a fixed-width box and lets that
 * child's own view draw itself inside it.
 */
package com.renretix.wallet.delivery.alchemistone.components.carrousel

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import carouselmodel.WalletCarouselContent
import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.components.StyleableWrapping

class WalletCarouselView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId = component?.id
        // Keying by component id keeps separate carousels with distinct ids from sharing one view
        // model.
        componentViewModel = viewModel(key = componentId)
        val componentManager = currentManager(LocalContext)
        // This runs on every composition, so configure is called again on each recomposition; it
        // is skipped when component is null.
        component?.let {
            componentViewModel.configure(it, componentManager)
        }

        val componentList by componentViewModel.state.collectAsState()
        val content by remember {
            // The cast throws if the content is null or is not a WalletCarouselContent.
            derivedStateOf { component?.content as WalletCarouselContent }
        }

        StyleableWrapping(styleData = content) {
            WalletCardsCarousel(componentList = componentList)
        }
    }

    @Composable
    fun WalletCardsCarousel(
        componentList: ChildrenWrapper<out BaseController<ComponentDTO>>,
    ) {
        val scrollState = rememberScrollState()

        // At 322 dp per card, cards that do not fit the row's width are reached by scrolling.
        val cardWidth = 322.dp
        var carouselItemModifier: Modifier = Modifier.width(cardWidth)
        var rowModifier =
            Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState, enabled = true)

        // A single card takes the full width and needs no scrolling.
        if (componentList.children.size == 1) {
            carouselItemModifier = Modifier.fillMaxWidth()
            rowModifier = Modifier.fillMaxWidth()
        }

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The children are drawn in list order, left to right.
            componentList.children.forEach {
                // Each child draws itself through its own componentView, which must be a
                // BaseComponentView.
                Box(
                    modifier = carouselItemModifier
                ) {
                    (it.componentView as BaseComponentView<*>).SetComposeContent(modifier = Modifier)
                }
            }
        }
    }
}
