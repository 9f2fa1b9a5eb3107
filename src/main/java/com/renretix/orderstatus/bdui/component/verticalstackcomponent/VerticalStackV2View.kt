/*
 * Renders a server-driven vertical stack component in Compose. SetComposeContent gets a ViewModel
 * for this component and binds the DTO to the host activity's component manager. It then collects
 * the child controllers as state and reads the stack's content model. Finally it passes the
 * derived border flag, colour, shape and spacing, together with the children, to VerticalStackV2
 * inside the theme and styling wrapper.
 */
package com.renretix.orderstatus.bdui.component.verticalstackcomponent

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.orderstatus.bdui.component.verticalstackcomponent.model.VerticalStackV2Content
import com.renretix.orderstatus.utils.compose.toModifier

import kotlin.jvm.internal.m_2

class VerticalStackV2View : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of every SetComposeContent call, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keyed by the component id, so each stack in the same ViewModel store owner gets its own
        // ViewModel, and two components sharing an id would share one.
        componentViewModel = viewModel(key = componentDto?.id)
        // Resolves the hosting activity from the composition context
        val activity = m_2.w(LocalContext.current) as AlchemistActivity
        val componentManager: ComponentManager = activity.componentRegistry.manager
        // This runs on every composition of this function; when there is no DTO, bindComponent is
        // not called.
        componentDto?.let { dto ->
            componentViewModel.bindComponent(dto, componentManager)
        }

        // Collecting as state makes this function recompose each time the ViewModel emits a new
        // component map.
        val componentMap by componentViewModel.componentsFlow.collectAsState()
        // remember with no keys evaluates this cast once and keeps the result across
        // recompositions, so a later change to componentDto is not seen here.
        val content = remember { componentDto?.content as VerticalStackV2Content }
        // Any non-null borderRadius, whatever its value, gives the theme's large radius; null
        // gives square corners.
        val verticalStackShape = content.borderRadius?.let {
            RoundedCornerShape(fenixSizingTheme.borderRadiusLarge)
        } ?: RectangleShape

        FenixTheme {
            StyleableWrapping(content.sizing.toModifier(), content) {
                VerticalStackV2(
                    content.borderRadius != null,
                    content.contentColor, verticalStackShape, (content.spacing ?: ""),
                    componentMap.controllers, componentViewModel.childComponents
                )
            }
        }
    }
}
