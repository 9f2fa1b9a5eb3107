/*
 * Hosts a server-driven button component: it builds a ChallengeButton from the component's content
 * and sends clicks through a ClickableComponentViewModel wired to the broker's event handler.
 */
package com.renretix.ret_challenges.bduicomponents.button.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.ret_challenges.bduicomponents.button.service.ChallengeButtonItemContent
import com.renretix.ret_challenges.bduicomponents.clickablecomponent.ClickableComponentViewModel

class ChallengeButtonView : BaseComponentView<ComponentDTO>() {

    lateinit var clickableViewModel: ClickableComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // This runs on every recomposition, so the view model gets its eventHandler before any
        // click reaches handleClick.
        clickableViewModel = viewModel<ClickableComponentViewModel>()
        clickableViewModel.eventHandler =
            getLocalAlchemistOne().current.getBroker().eventHandler

        val buttonContent = remember {
            // The component's content must be a ChallengeButtonItemContent; a null component or
            // another type makes the cast throw.
            derivedStateOf { getComponent()?.content as ChallengeButtonItemContent }
        }

        // Clicks are ignored while getComponent() returns null.
        ChallengeButton(
            buttonContent = buttonContent.value,
            enabled = true,
        ) { getComponent()?.let { clickableViewModel.handleClick(it) } }
    }
}
