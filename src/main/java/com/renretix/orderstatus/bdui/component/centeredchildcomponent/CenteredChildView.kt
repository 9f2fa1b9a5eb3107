/*
 * Hosts a server-driven component that centres its children. It gets a ComponentViewModel keyed by
 * the component id, sets it up with the component and the activity's manager, and collects its
 * controller state. It then passes the content's spacing, the controllers and the child list to
 * CenteredChild inside the theme and styling wrapper.
 */
package com.renretix.orderstatus.bdui.component.centeredchildcomponent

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
import com.renretix.orderstatus.bdui.component.centeredchildcomponent.model.CenteredChildContent
import com.renretix.orderstatus.utils.compose.toAlchemistStyleModel
import kotlin.jvm.internal.m_2

internal class CenteredChildView : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned at the start of each SetComposeContent call, so it must not be read before the
     * first composition.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Each distinct component id gets its own ViewModel instance from the owner's store.
        componentViewModel = viewModel<ComponentViewModel>(key = component?.id)
        // The context is cast to AlchemistActivity, and the cast throws if this view is hosted in
        // any other context.
        val bduiViewModelFactory = (m_2.w(LocalContext.current) as AlchemistActivity).bduiViewModelFactory
        val manager = bduiViewModelFactory.manager
        component?.let { componentViewModel.setUp(it, manager) }
        // A new emission from componentsState recomposes this content with the updated
        // controllers.
        val componentMap by componentViewModel.componentsState.collectAsState()
        // Because remember has no keys, this is computed once and later component changes are not
        // picked up; the cast throws if component is null or its content is another type.
        val content = remember {
            component?.content as CenteredChildContent
        }

        FenixTheme {
            StyleableWrapping(
                alchemistStylingModel = content.styling.toAlchemistStyleModel(),
                baseComponentContentDTO = content,
            ) {
                CenteredChild(
                    spacing = content.spacing,
                    componentMap = componentMap.controllers,
                    componentList = componentViewModel.componentList,
                )
            }
        }
    }
}
