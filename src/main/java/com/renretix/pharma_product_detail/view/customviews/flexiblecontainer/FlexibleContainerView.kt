/*
 * Renders a container component as a Row or a Column, based on its orientation, and draws each of
 * its child components inside it. Each composition gets a ComponentViewModel keyed by the
 * component id and initializes it with the component and the component manager. It then collects
 * the view model's children flow as state, so the layout recomposes when the child list changes.
 * Size, background and arrangement come from the component's content, cast to
 * FlexibleContainerDTO.
 */
package com.renretix.pharma_product_detail.view.customviews.flexiblecontainer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.pharma_product_detail.view.extensions.toHorizontalArrangement
import com.renretix.pharma_product_detail.view.extensions.toSizeModifier
import com.renretix.pharma_product_detail.view.extensions.toVerticalArrangement
import com.renretix.pharma_product_detail.view.extensions.withBackground

class FlexibleContainerView : BaseComponentView<ComponentDTO>() {

    /**
     * Reassigned on every composition of SetComposeContent; being lateinit, reading it before the
     * first composition throws.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The id is the view model key, so each container id gets its own instance in the store
        // owner; when the id is null, all such containers share the default-keyed instance.
        componentViewModel = viewModel(ComponentViewModel::class.java, viewModelStoreOwner = viewModelStoreOwner, getComponent()?.id)
        val alchemistOneManager = getLocalAlchemistOne().current.getComponentManager()
        getComponent()?.let {
            // This runs on every recomposition, not just once, and is skipped when no component is
            // set.
            componentViewModel.initialize(it, alchemistOneManager)
        }
        val children by componentViewModel.getChildrenFlow().collectAsState()
        val flexibleContainerDTO by remember {
            // With no remember keys, the cast value is kept across recompositions and recomputed
            // only if state read inside it changes; the cast throws if content is null or of
            // another type.
            derivedStateOf {
                getComponent()?.content as FlexibleContainerDTO
            }
        }
        val modifierWithwidhAndHeight = flexibleContainerDTO.toSizeModifier().withBackground(flexibleContainerDTO.style?.background)
        // Only the exact lowercase string "horizontal" gives a Row; any other value, including
        // null, falls through to a Column.
        val isHorizontal = flexibleContainerDTO.orientation == "horizontal"
        if (isHorizontal) {
            Row(
                modifier = modifierWithwidhAndHeight,
                horizontalArrangement = flexibleContainerDTO.arrangement.toHorizontalArrangement()
            ) {
                // Children get a plain Modifier; sizing is applied by the container
                children.children.forEach { (it.view as BaseComponentView<*>).SetComposeContent(Modifier) }
            }
        } else {
            Column(
                modifier = modifierWithwidhAndHeight,
                verticalArrangement = flexibleContainerDTO.arrangement.toVerticalArrangement()
            ) {
                // Each child's view must be a BaseComponentView, or this cast throws while
                // composing.
                children.children.forEach { (it.view as BaseComponentView<*>).SetComposeContent(Modifier) }
            }
        }
    }


}
