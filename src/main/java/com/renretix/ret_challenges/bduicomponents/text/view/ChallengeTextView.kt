package com.renretix.ret_challenges.bduicomponents.text.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.ret_challenges.bduicomponents.clickablecomponent.ClickableComponentViewModel
import com.renretix.ret_challenges.bduicomponents.text.service.ChallengeTextItemContent

class ChallengeTextView : BaseComponentView<ComponentDTO>() {

    lateinit var clickableViewModel: ClickableComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The view model is fetched on every composition; with no key it is scoped to the current
        // ViewModelStoreOwner.
        clickableViewModel = viewModel()
        // The handler is reassigned on each composition; this cast throws if the provided value is
        // not an AlchemistActivityBase.
        clickableViewModel.eventHandler = (getLocalAlchemistOne().current as AlchemistActivityBase).getEventHandlerProvider().getEventHandler()

        val textContent = remember { derivedStateOf { currentComponent()?.content as ChallengeTextItemContent } }

        val interactionSource = remember { MutableInteractionSource() }

        challengeText(
            modifier = modifier
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Clicks are ignored when no component is bound.
                    currentComponent()?.let { clickableViewModel.onClick(it) }
                },
            content = textContent.value.content,
            title = textContent.value.title,
            subtitle = textContent.value.subtitle,
            linkText = textContent.value.linkText,
            iconRes = textContent.value.iconRes
        )
    }
}
