/*
 * Renders a small vertical card with Jetpack Compose. Content reads the component's content as a
 * VerticalSmallCard and gives its verticalStack to a view model kept per component. It collects
 * the controller list that view model publishes and passes the title, image, tag and controllers
 * to VerticalSmallCardComponent. Card clicks go to a shared HomeComponentViewModel, which first
 * receives the broker from LocalAlchemist.
 */
package com.renretix.home_ui_components.components.cards.verticalSmall.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.home_ui_components.components.cards.verticalSmall.composables.VerticalSmallCard
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.ComposeComponentView
import com.renretix.alchemist_one.view.LocalAlchemist
import com.renretix.home_ui_components.components.cards.verticalSmall.composables.VerticalSmallCard
import com.renretix.home_ui_components.components.cards.verticalSmall.viewmodel.VerticalSmallCardComponentViewModel
import com.renretix.home_ui_components.view.HomeComponentViewModel
import tag.TagModel
import text.TextModel

class VerticalSmallCardView : ComposeComponentView<ComponentDTO>() {

    /**
     * Both view models are set again on every composition of Content, so nothing may read them
     * before Content has run.
     */
    private lateinit var homeComponentViewModel: HomeComponentViewModel
    private lateinit var verticalSmallCardComponentViewModel: VerticalSmallCardComponentViewModel

    @Composable
    override fun Content(modifier: Modifier) {
        homeComponentViewModel = viewModel()
        // Keyed by the component id so each card keeps its own view model
        verticalSmallCardComponentViewModel = viewModel(key = getComponent()?.id)

        val broker = LocalAlchemist.current.broker
        homeComponentViewModel.setBroker(broker)

        // The remember call has no keys, so this value changes only when snapshot state read
        // through getComponent changes. Content of any other type gives null, and then no card is
        // drawn.
        val state by remember {
            derivedStateOf { getComponent()?.componentContent as? VerticalSmallCard }
        }
        val componentManager = broker.componentManager
        // This runs on every recomposition while the stack is non-null. A null stack leaves the
        // view model's current list unchanged.
        state?.verticalStack?.let {
            verticalSmallCardComponentViewModel.setVerticalComponentMap(it, componentManager)
        }
        // Collecting as state makes the card recompose each time the view model publishes a new
        // controller list.
        val componentListState by verticalSmallCardComponentViewModel.verticalComponentList.collectAsState()

        // The click lambda looks up the component only when the card is clicked, so a click does
        // nothing if the component is null by then.
        state?.let { state ->
            VerticalSmallCardComponent(
                modifier = modifier,
                title = state.title,
                imageUrl = state.imageUrl,
                componentStack = componentListState.componentList,
                tag = state.tag,
                onClick = { getComponent()?.let { homeComponentViewModel.onComponentClick(it) } }
            )
        }
    }

    @Composable
    fun VerticalSmallCardComponent(
        modifier: Modifier = Modifier,
        title: TextModel?,
        imageUrl: String?,
        componentStack: List<BaseController<ComponentDTO>>,
        tag: TagModel?,
        onClick: () -> Unit
    ) {
        // addContent is true only when the stack holds at least one controller.
        VerticalSmallCard(
            modifier = modifier,
            title = title,
            imageUrl = imageUrl,
            tag = tag,
            addContent = componentStack.isNotEmpty(),
            content = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Controllers whose view is not a ComposeComponentView are skipped. Each child
                    // gets a plain Modifier, not the card's modifier.
                    componentStack.forEach { component ->
                        val view = component.view as? ComposeComponentView<ComponentDTO>
                        view?.Content(modifier = Modifier)
                    }
                }
            },
            onClick = onClick
        )
    }
}
