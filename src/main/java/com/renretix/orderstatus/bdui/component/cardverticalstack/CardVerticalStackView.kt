/*
 * Renders a server-driven stack of cards. Each composition gets a view model keyed by the
 * component id, initializes it with the DTO and the activity's component manager, and collects its
 * component map as state. The map's controllers and the children flow go to CardVerticalStack with
 * the content's shadow, color and spacing.
 */
package com.renretix.orderstatus.bdui.component.cardverticalstack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.cardverticalstack.model.CardVerticalStackContent
import com.renretix.orderstatus.utils.compose.asSpacing
import kotlin.jvm.internal.m_2

class CardVerticalStackView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned on each composition, so reading it before the first one throws.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        // Keying by id gives each stack on a screen its own view model.
        componentViewModel = viewModel(key = getComponent()?.id)

        // The cast throws if the resolved object is not an AlchemistActivity.
        val alchemistActivity = m_2.w(LocalContext.current) as AlchemistActivity

        val componentManager =
            alchemistActivity.getAlchemistViewModel().getComponentManager()

        // This runs on every recomposition while a component is set.
        getComponent()?.let { dto ->
            componentViewModel.initialize(dto, componentManager)
        }

        val componentMap by componentViewModel.getComponentMap().collectAsState()

        // With no remember keys, the content is read only once, and a missing or differently typed
        // content makes the cast fail.
        val content = remember { getComponent()?.content as CardVerticalStackContent }

        FenixTheme {
            StyleableWrapping(content.style.asSpacing(), content) {
                CardVerticalStack(
                    content.showShadow,
                    content.contentColor,
                    content.spacing,
                    componentMap.getControllers(),
                    componentViewModel.getChildrenFlow()
                )
            }
        }
    }
}
