/*
 * Renders a server-described component as left text, a separator and link text, and reports taps
 * on it as CLICKED events. SetComposeContent fills both lateinit view-model fields and initialises
 * the ComponentViewModel before handing itself to the companion composable. That composable reads
 * those fields, so it only works once SetComposeContent has run on the same view.
 */
package com.renretix.wallet.delivery.alchemistone.components.textwithrightbutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.wallet.delivery.alchemistone.components.TextWithRightButton
import textwithrightbuttonmodel.TextWithRightButtonContent

class TextWithRightButtonView: BaseComponentView<ComponentDTO>() {

    /**
     * Reassigned on every composition; only its eventHandler is used, by the click callback in the
     * companion.
     */
    private lateinit var textWithRightButtonViewModel: TextWithRightButtonViewModel

    /**
     * Public so the companion composable can pass it to TextWithRightButton; reading it before
     * SetComposeContent assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        textWithRightButtonViewModel = viewModel<TextWithRightButtonViewModel>()
        // The cast requires the hosting context to be an AlchemistOneActivity; any other context
        // throws ClassCastException here.
        textWithRightButtonViewModel.eventHandler = (LocalContext.current as AlchemistOneActivity).managerProvider.eventHandler
        // Keyed by component id, so components with distinct ids get separate ComponentViewModel
        // instances from the same owner.
        componentViewModel = viewModel<ComponentViewModel>(key = component?.id)
        val manager = currentManager(LocalContext)
        component?.let { componentViewModel.initialize(it, manager) }
        // remember has no keys, so the content read on first composition is kept; the cast throws
        // if content is null or another type.
        val textWithRightButtonContent by remember { derivedStateOf { component?.content as TextWithRightButtonContent } }

        StyleableWrapping(
            content = textWithRightButtonContent
        ) {
            BDUITextWithRightButton(
                view = this,
                content = textWithRightButtonContent,
                component = component
            )
        }
    }

    companion object {
        @Composable
        fun BDUITextWithRightButton(
            view: TextWithRightButtonView,
            content: TextWithRightButtonContent,
            component: ComponentDTO?
        ) {
            TextWithRightButton(
                leftText = content.title.leftText,
                linkText = content.title.linkText,
                separatorText = content.title.separatorText,
                viewModel = view.componentViewModel,
                onClick = {
                    component?.let {
                        // With a null component the tap does nothing; otherwise the component's
                        // events are fired with the CLICKED trigger.
                        view.textWithRightButtonViewModel.eventHandler.trigger(
                            componentModel = it.events,
                            eventTrigger = EventTrigger.CLICKED
                        )
                    }
                }
            )
        }
    }
}
