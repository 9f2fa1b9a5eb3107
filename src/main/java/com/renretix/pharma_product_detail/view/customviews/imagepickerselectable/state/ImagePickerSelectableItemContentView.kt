/*
 * Shows a component's child views stacked in one full-width row. Each composition fetches a
 * ComponentViewModel keyed by the component's id and initializes it with the component and the
 * manager from getLocalAlchemistOne. It then collects the view model's children flow as state, so
 * a new emission recomposes the column. Each child's view is cast to BaseComponentView and
 * composed in order.
 */
package com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.BaseComponentView

class ImagePickerSelectableItemContentView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned on each composition of SetComposeContent, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by id gives each component its own instance in the store owner; checkNotNull
        // throws IllegalStateException when no owner is provided.
        componentViewModel = viewModel(modelClass = ComponentViewModel::class.java,
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            key = getComponent()?.id)

        val manager = getLocalAlchemistOne().current.getComponentManager()
        // When getComponent() returns null, initialize is skipped and the view model is still
        // used.
        getComponent()?.let {
            componentViewModel.initialize(it, manager)
        }

        val view = componentViewModel.getChildrenFlow().collectAsState()

        // IntrinsicSize.Min sets the row's height to its content's minimum intrinsic height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the column take the row's remaining width.
            Column(
                modifier = Modifier
                    .fillMaxWidth().weight(1.0f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each child controller renders its own view stacked in the column
                val content = view.value.children
                // A child whose view is not a BaseComponentView throws ClassCastException here.
                content.forEach { childView ->
                    (childView.view as BaseComponentView<*>).SetComposeContent(modifier = Modifier)
                }
            }
        }
    }
}
