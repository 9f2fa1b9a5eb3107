/*
 * Renders a bordered card with a fixed 136 by 200 dp content area, padded by the component's
 * GenericCardDTO spacing, and stacks its child views in a column. On every composition the view
 * fetches a view model keyed by the component id and gives it the activity broker's event handler.
 * It then initializes the view model with the component and the component manager, and collects
 * its children flow so the column redraws when the children change. Tapping the card sends a
 * CLICKED event for the component id through that handler.
 */
package com.renretix.pharma_product_detail.view.customviews.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.GenericCardViewModel
import com.renretix.models.extensions.orZero

class GenericCardView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: GenericCardViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id keeps each card on its own view model.
        componentViewModel = viewModel(key = getComponent()?.id)
        // This cast throws if the card is hosted in any context other than an
        // AlchemistOneActivity.
        val context = LocalContext.current as AlchemistOneActivity
        componentViewModel.eventHandler = context.broker.eventHandler

        val manager = getLocalAlchemistOne().current.getComponentManager()
        // This runs on each recomposition, not only the first.
        getComponent()?.let { componentViewModel.initialize(it, manager) }
        val childrenWrapper by componentViewModel.getChildrenFlow().collectAsState()
        val genericCardInfoDTO = remember {
            derivedStateOf {
                // The cast throws if content is not a GenericCardDTO, and also when the component
                // is null.
                getComponent()?.content as GenericCardDTO
            }
        }

        // Null spacing values become 0 dp. Padding comes before size, so with start and end
        // spacing of 8, the bordered card is 152 dp wide overall.
        Column(
            modifier = Modifier
                .border(
                    width = fenixSizingTheme.borderWidthThin,
                    color = fenixColorTheme.shapeColorStrokeActionEnabledDefault,
                    shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                )
                .padding(
                    start = genericCardInfoDTO.value.spacing?.start.orZero().dp,
                    top = genericCardInfoDTO.value.spacing?.top.orZero().dp,
                    end = genericCardInfoDTO.value.spacing?.end.orZero().dp,
                    bottom = genericCardInfoDTO.value.spacing?.bottom.orZero().dp
                )
                .size(
                    width = 136.dp,
                    height = 200.dp
                )
                .clickable {
                    getComponent()?.let {
                        componentViewModel.eventHandler.sendEvent(
                            it.id,
                            EventTrigger.CLICKED
                        )
                    }
                },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Children are drawn in list order, each cast to BaseComponentView and given an empty
            // Modifier.
            childrenWrapper.children.forEach {
                (it.view as BaseComponentView<*>).SetComposeContent(Modifier)
            }
        }
    }
}
