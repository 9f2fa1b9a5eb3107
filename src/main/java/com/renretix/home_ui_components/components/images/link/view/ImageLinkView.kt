/*
 * Renders an image-link component in Compose. It reads the component's content, and when that
 * content is an ImageLinkContentDTO it shows ImageLink with the image URL. Clicks go to the shared
 * HomeComponentViewModel, which gets the activity's broker on every composition before any click
 * can reach it.
 */
package com.renretix.home_ui_components.components.images.link.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.images.link.composables.ImageLink
import com.renretix.home_ui_components.components.images.link.dto.ImageLinkContentDTO
import com.renretix.home_ui_components.view.HomeComponentViewModel

class ImageLinkView : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned at the start of SetComposeContent, so the onClick lambda, which can only run after
     * composition, sees it set.
     */
    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        homeComponentViewModel = viewModel<HomeComponentViewModel>()
        // The cast throws ClassCastException if the provided local is not an
        // AlchemistActivityBase.
        val alchemistActivity: AlchemistActivityBase = getLocalAlchemistOne().current as AlchemistActivityBase
        homeComponentViewModel.setBroker(alchemistActivity.broker)

        // remember keeps one derivedStateOf across recompositions. It re-evaluates only when
        // snapshot state read inside getComponent changes. A null component, or content of another
        // type, yields null.
        val content by remember {
            derivedStateOf {
                getComponent()?.content as? ImageLinkContentDTO
            }
        }

        // When content is null, nothing is drawn.
        content?.let { imageLinkData ->
            ImageLink(
                modifier = modifier,
                imageUrl = imageLinkData.imageUrl,
                onClick = {
                    getComponent()?.let {
                        // The component is read again at click time rather than captured, so the
                        // current one is passed. A null component skips the call.
                        homeComponentViewModel.onComponentClick(it)
                    }
                }
            )
        }
    }
}
