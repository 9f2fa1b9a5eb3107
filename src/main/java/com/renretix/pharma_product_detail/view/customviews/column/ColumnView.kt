/*
 * Lays out a component's children in a vertical column that fills the width, using the
 * arrangement, alignment and style from the component's ColumnDTO content. A ComponentViewModel is
 * found in the current ViewModelStoreOwner by component id and set up with the component and the
 * component manager. Its children flow, collected as Compose state, drives the content. Each child
 * is drawn by its own view's SetComposeContent inside the column, so nesting follows the child
 * tree, and a new children value recomposes the column.
 */
package com.renretix.pharma_product_detail.view.customviews.column

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.pharma_product_detail.view.extensions.toHorizontalAlignment
import com.renretix.pharma_product_detail.view.extensions.toVerticalArrangement
import com.renretix.pharma_product_detail.view.extensions.withStyle

class ColumnView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentDTO = getComponent()
        // A null id, when no component is set, makes viewModel fall back to its class-based
        // default key, so such columns share one view model per owner.
        val key = componentDTO?.id
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
            )
        val extras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        componentViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
            key = key,
            modelClass = ComponentViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            extras = extras,
        )
        val manager = getLocalAlchemistOne().current.getComponentManager()
        getComponent()?.let {
            componentViewModel.initialize(it, manager)
        }
        val children = componentViewModel.getChildrenFlow().collectAsState()
        // The component's content must be a ColumnDTO, and a null component or other content makes
        // this cast throw when the value is first read.
        val columnDTO by remember { derivedStateOf { getComponent()?.content as ColumnDTO } }

        // A child whose view is not a BaseComponentView makes the cast in the loop throw, and each
        // child gets a fresh Modifier, not this column's modifier.
        androidx.compose.foundation.layout.Column(
            modifier = modifier
                .fillMaxWidth(1.0f)
                .withStyle(columnDTO.style),
            verticalArrangement = columnDTO.arrangement.toVerticalArrangement(),
            horizontalAlignment = toHorizontalAlignment(columnDTO.alignment),
        ) {
            // Each child controller renders its own view inside the column
            children.value.children.forEach {
                (it.view as BaseComponentView<*>).SetComposeContent(
                    Modifier,
                )
            }
        }
    }
}
