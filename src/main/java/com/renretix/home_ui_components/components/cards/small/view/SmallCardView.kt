/*
 * Renders one small card in Compose and wires its events to the home view model. On each
 * composition it gets the view models and passes the activity's broker to the home one. It then
 * reads the component's content as SmallCardContent and hands its children to the card view model,
 * whose collected list drives the card's row of child views. Impressions and clicks go to the home
 * view model with the current component. Nothing is drawn when the content is not SmallCardContent
 * or its title is null.
 */
package com.renretix.home_ui_components.components.cards.small.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.cards.small.composables.SmallCard
import com.renretix.home_ui_components.components.cards.small.viewmodel.SmallCardComponentViewModel
import com.renretix.home_ui_components.view.HomeComponentViewModel
import com.renretix.impressions.trackImpression
import com.renretix.home_ui_components.components.cards.small.dto.SmallCardContent

class SmallCardView : BaseComponentView<ComponentDTO>() {
    /**
     * Both view models are assigned in SetComposeContent on each composition, so reading them
     * before the first composition throws.
     */
    private lateinit var homeComponentViewModel: HomeComponentViewModel
    private lateinit var smallCardComponentViewModel: SmallCardComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        homeComponentViewModel = viewModel<HomeComponentViewModel>()
        // Keyed by component id so each card gets its own instance; components with a null id fall
        // back to the default key and share one.
        smallCardComponentViewModel = viewModel<SmallCardComponentViewModel>(key = getComponent()?.id)
        val alchemistActivity = getLocalAlchemistOne().current
        val horizontalActions = alchemistActivity.getBroker()
        homeComponentViewModel.setBroker(horizontalActions)
        // Without keys the cast result is kept across recompositions and is redone only when
        // snapshot state read by getComponent changes.
        val content by remember {
            derivedStateOf {
                getComponent()?.content as? SmallCardContent
            }
        }
        val componentManager = alchemistActivity.getComponentManager()
        // Runs on every recomposition with the current children; skipped when content or its
        // children are null.
        content?.children?.let {
            smallCardComponentViewModel.setHorizontalComponentMap(it, componentManager)
        }
        // Collecting as state makes the row recompose whenever the view model publishes a new
        // list.
        val horizontalComponents = smallCardComponentViewModel.horizontalComponentList.collectAsState()

        content?.let {
            smallCardComponent(
                modifier = modifier.trackImpression(getComponent()?.id.orEmpty()) {
                    getComponent()?.let { homeComponentViewModel.onComponentImpression(it) }
                },
                title = it.title,
                imageUrl = it.imageUrl,
                components = horizontalComponents.value.children,
                onClick = { getComponent()?.let { homeComponentViewModel.onComponentClick(it) } },
            )
        }
    }

    @Composable
    fun smallCardComponent(
        modifier: Modifier = Modifier,
        title: String?,
        imageUrl: String?,
        components: List<BaseController<ComponentDTO>>,
        onClick: () -> Unit,
    ) {
        // A null title draws no card, even if the image and children exist.
        title?.let {
            SmallCard(
                modifier = modifier,
                title = it,
                imageUrl = imageUrl,
                components = {
                    Row(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Children whose view is not a BaseComponentView are skipped, and each
                        // child gets a fresh Modifier instead of the card's.
                        components.forEach { component ->
                            (component.view as? BaseComponentView<ComponentDTO>)?.SetComposeContent(modifier = Modifier)
                        }
                    }
                },
                onClick = onClick,
            )
        }
    }
}
