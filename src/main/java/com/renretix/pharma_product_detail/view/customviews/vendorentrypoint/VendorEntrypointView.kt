/*
 * Draws a vendor entry point as a tappable white row, with the child component views on the left
 * and a chevron thumbnail on the right, followed by a thin navy divider. The hosting context must
 * be an AlchemistOneActivity. Its broker goes to the view model's event handler, and its component
 * manager goes to initialize. The children flow is collected as state, so new children recompose
 * the row. A tap passes the current component to the view model's navigation dispatch.
 */
package com.renretix.pharma_product_detail.view.customviews.vendorentrypoint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.VendorEntrypointViewModel
import com.renretix.fenix_foundation.foundations.styles.ThumbnailIconStyle

class VendorEntrypointView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: VendorEntrypointViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        val activity = LocalContext.current
        // The cast throws if this view is composed outside an AlchemistOneActivity.
        val alchemistOneBroker = (activity as AlchemistOneActivity).broker

        // The view model is keyed by component id, so each entry point keeps separate state.
        componentViewModel = viewModel(key = this.getComponent()?.id)
        // The broker is handed to the view model before initialize runs.
        componentViewModel.initEventHandler(alchemistOneBroker)
        this.getComponent()?.let {
            componentViewModel.initialize(it, activity.getComponentManager())
        }

        val state by componentViewModel.getChildrenFlow()
            .collectAsState()

        // initEventHandler is called a second time here, after the children flow is collected.
        componentViewModel.initEventHandler(alchemistOneBroker)

        Column {
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(FenixSizingTheme.size04)
                    .clickable {
                        // A tap does nothing when getComponent returns null.
                        getComponent()?.let { componentViewModel.dispatchNavigate(it) }
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Children are laid out horizontally and vertically centered; the outer
                // SpaceBetween keeps them at the start and the chevron at the end.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each child must be a BaseComponentView, and each receives the modifier
                    // passed into this view.
                    state.children.forEach {
                        (it.view as BaseComponentView<ComponentDTO>).SetComposeContent(modifier)
                    }
                }
                Box(contentAlignment = Alignment.CenterEnd) {
                    // Draws the chevron as a neutral, extra-small thumbnail, padded from the
                    // children by size04.
                    FenixThumbnail(
                        Modifier.padding(start = FenixSizingTheme.size04),
                        ThumbnailIconStyle.neutral(),
                        ThumbnailIconSizes.xsmall,
                        getFenixIconTheme().icon_chevronright_outline,
                        false
                    )
                }
            }
            // This Box is a full-width divider under the row, as tall as spacing01.
            Box(
                Modifier
                    .background(FenixColorTheme.colorNavy20)
                    .fillMaxWidth()
                    .height(FenixSizingTheme.spacing01)
            )
        }
    }
}
