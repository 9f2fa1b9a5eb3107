/*
 * Renders a server-driven card whose body is the component's child views. SetComposeContent binds
 * a ComponentViewModel keyed by the component id and initializes it with the component and the
 * current manager. It then collects the view model's children flow as state, so a new children
 * value recomposes the card. Padding, test tag and shadow come from FenixCardContent, and each
 * child composes its own content inside the card.
 */
package com.renretix.fenix_bdui.view.components.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix_bdui.view.components.card.model.FenixCardContent

class FenixCardView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each card its own instance within the same
        // ViewModelStoreOwner, unlike the shared unkeyed lookup.
        componentViewModel = viewModel(key = getComponent()?.id)
        val manager = LocalContext.currentManager()
        // initialize runs on every recomposition and is skipped when the component is null.
        getComponent()?.let { componentViewModel.initialize(it, manager) }
        val componentList by componentViewModel.getChildrenFlow().collectAsState()
        val fenixCardContent by remember {
            // Requires FenixCardContent; a null component or another content type makes the cast
            // throw.
            derivedStateOf { getComponent()?.content as FenixCardContent }
        }
        StyleableWrapping(content = fenixCardContent) {
            // Each padding side defaults to 0dp when spacing or that side is null. The shadow
            // shows for any shadowType other than exactly "none", including null.
            FenixCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag(
                        fenixCardContent.id ?: getComponent()?.id.toString()
                    ),
                content = {
                    Box(
                        modifier = Modifier
                            .padding(
                                start = (fenixCardContent.spacing?.start ?: 0f).dp,
                                top = (fenixCardContent.spacing?.top ?: 0f).dp,
                                end = (fenixCardContent.spacing?.end ?: 0f).dp,
                                bottom = (fenixCardContent.spacing?.bottom ?: 0f).dp
                            )
                    ) {
                        if (componentList.children.isNotEmpty()) {
                            // Each child's view must be a BaseComponentView or the cast throws;
                            // children compose in list order with a fresh Modifier.
                            for (child in componentList.children) {
                                (child.view as BaseComponentView<*>).SetComposeContent(Modifier)
                            }
                        }
                    }
                },
                showShadow = fenixCardContent.shadowType != "none"
            )
        }
    }
}
