/*
 * Lays out a component's children side by side in a Compose Row. A ComponentViewModel keyed by the
 * component id is initialized with the component and the component manager, and its children flow
 * is collected so the row recomposes when the children change. The RowDTO content supplies margin,
 * vertical alignment and horizontal arrangement.
 */
package com.renretix.pharma_product_detail.view.customviews.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.pharma_product_detail.view.extensions.applyMargin
import com.renretix.pharma_product_detail.view.extensions.toAlignment
import com.renretix.pharma_product_detail.view.extensions.toHorizontalArrangement as toArrangement

class RowView : BaseComponentView<ComponentDTO>() {
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by the component id gives each row its own view model; this must be assigned
        // before the initialize and getChildrenFlow calls below.
        componentViewModel =
            viewModel(key = getComponent()?.id)

        val manager = getLocalAlchemistOne().current.getComponentManager()
        getComponent()?.let { componentViewModel.initialize(it, manager) }
        val childrenWrapper by componentViewModel.getChildrenFlow().collectAsState()
        val rowString = remember {
            derivedStateOf { getComponent()?.content as RowDTO }
        }
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height.
        val modifierRow: Modifier = applyMargin(modifier, rowString.value.margin).height(
            IntrinsicSize.Min
        )

        val alignment: Alignment.Vertical = rowString.value.alignment.toAlignment()
        val arrangement: Arrangement.Horizontal = rowString.value.arrangement.toArrangement()

        Row(modifier = modifierRow, horizontalArrangement = arrangement, verticalAlignment = alignment) {
            // Every child view must be a BaseComponentView, and it receives this row's incoming
            // modifier rather than modifierRow, so margin and height stay on the Row.
            childrenWrapper.children.forEach {
                (it.view as BaseComponentView<*>).SetComposeContent(
                    modifier = modifier
                )
            }

        }
    }
}
