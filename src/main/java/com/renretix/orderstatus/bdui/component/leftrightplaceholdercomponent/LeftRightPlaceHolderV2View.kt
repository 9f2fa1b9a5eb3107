/*
 * Renders a server-described component in Compose. It binds a ComponentViewModel to the component
 * and sets it up with the manager from the hosting activity. It then collects the view model's
 * controllers and passes their map and child flow to LeftRightPlaceHolderV2, inside the theme and
 * a style wrapper built from the content model. A new emission of the controller flow recomposes
 * this content.
 */
package com.renretix.orderstatus.bdui.component.leftrightplaceholdercomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.leftrightplaceholdercomponent.model.LeftRightPlaceHolderV2Content
import com.renretix.orderstatus.utils.compose.styleModifier
import kotlin.jvm.internal.m_2

class LeftRightPlaceHolderV2View : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keyed by the component id, so each id gets its own view model from the current
        // ViewModelStoreOwner; a null id falls back to the default key. The property is reassigned
        // on every recomposition.
        componentViewModel = viewModel(key = componentDTO?.id)

        // Resolves the hosting activity from the composition's context
        val activity = m_2.w(LocalContext.current) as AlchemistActivity
        val initCart = activity.managerProvider().manager()

        componentDTO?.let {
            // This is not guarded by remember, so setup runs again on each recomposition whenever
            // componentDTO is non-null.
            componentViewModel.setupComponent(it, initCart)
        }

        val controllers by componentViewModel.controllerComponents().collectAsState()
        // The content must be a LeftRightPlaceHolderV2Content. Any other type, or a null
        // componentDTO, makes this cast throw.
        val contentModel by rememberUpdatedState(componentDTO?.content as LeftRightPlaceHolderV2Content)

        FenixTheme {
            // Style and brief data come from the content model, while the children come from the
            // view model.
            StyleableWrapping(modifier = styleModifier(contentModel.style()), briefable = contentModel) {
                LeftRightPlaceHolderV2(
                    componentMap = controllers.componentMap(),
                    componentList = componentViewModel.childrenFlow()
                )
            }
        }
    }
}
