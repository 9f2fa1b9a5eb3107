package com.renretix.ret_challenges.bduicomponents.homecomponent.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.ret_challenges.bduicomponents.clickablecomponent.ClickableComponentViewModel
import com.renretix.ret_challenges.bduicomponents.homecomponent.service.ChallengeHomeComponentItem
import com.renretix.ret_challenges.bduicomponents.text.view.ChallengeText

/**
 * The user's challenge on the home: a card with its title over the views of its children; a click
 * on the card runs the component's click (ClickableComponentViewModel).
 */
class ChallengeHomeComponentView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val component = getComponent() ?: return
        val clickableViewModel = viewModel<ClickableComponentViewModel>()
        clickableViewModel.eventHandler = getLocalAlchemistOne().current.getBroker().eventHandler
        val componentViewModel = viewModel<ComponentViewModel>(key = component.id)
        componentViewModel.initialize(component, getLocalAlchemistOne().current.getComponentManager())
        val children by componentViewModel.getChildrenFlow().collectAsState()
        val content = component.content as? ChallengeHomeComponentItem

        FenixCardContainer(modifier = modifier.fillMaxWidth().clickable { clickableViewModel.handleClick(component) }) {
            Column(
                modifier = Modifier.padding(FenixSizingTheme.spacing08),
                verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
            ) {
                content?.title?.let { ChallengeText(text = it, color = content.color, style = content.style) }
                children.children.forEach { child ->
                    (child.view as BaseComponentView<ComponentDTO>).SetComposeContent(modifier = Modifier)
                }
            }
        }
    }
}
