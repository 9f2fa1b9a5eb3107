/*
 * Draws a component as a hero card when its content is a HeroCardDTO, and sends taps to a shared
 * view model. On each composition it gets the HomeComponentViewModel, gives it the broker from the
 * local AlchemistOne, and then reads the content through remembered derived state. A tap reads the
 * component again and passes it to the view model.
 */
package com.renretix.home_ui_components.components.homehero.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.homehero.composables.HeroCard
import com.renretix.home_ui_components.components.homehero.dto.HeroCardDTO
import com.renretix.home_ui_components.view.HomeComponentViewModel

class HeroCardView : BaseComponentView<ComponentDTO>() {

    /**
     * lateinit because it can only be filled inside composition; reading it before the first
     * SetComposeContent throws.
     */
    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        homeComponentViewModel = viewModel()
        // The broker is set again on every recomposition.
        homeComponentViewModel.setBroker(getLocalAlchemistOne().current.getBroker())
        val content: HeroCardDTO? by remember {
            // Content that is null or of another DTO type yields null, so nothing is drawn.
            derivedStateOf { getComponent()?.content as? HeroCardDTO }
        }

        content?.let {
            HeroCardComponent(
                modifier = modifier,
                content = it,
                onClick = {
                    getComponent()?.run {
                        // The component is read when the tap happens, not captured at composition;
                        // if it is null then, the tap does nothing.
                        homeComponentViewModel.onComponentClick(this)
                    }
                }
            )
        }
    }

    @Composable
    fun HeroCardComponent(modifier: Modifier = Modifier, content: HeroCardDTO, onClick: () -> Unit) {
        HeroCard(modifier, content, onClick)
    }

}
