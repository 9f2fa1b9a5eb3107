/*
 * Lays out a component's children in a horizontal Row. On every composition it gets the view model
 * keyed by the component id, initializes it with the component and the manager, and collects the
 * children flow as state, so the Row recomposes when the child list changes. The padding comes
 * from optional spacing in the RowDTO style. The vertical alignment comes from a content string
 * matched against the nested Alignment enum.
 */
package com.renretix.product_replacement.view.customviews.row

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView

class RowView : BaseComponentView<ComponentDTO>() {
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        componentViewModel = viewModel(key = getComponent()?.id)
        val manager = LocalContext.currentManager()
        // Runs on every composition, whenever the component is non-null.
        getComponent()?.let {
            componentViewModel.initialize(it, manager)
        }
        val wrapper by componentViewModel.getChildrenFlow().collectAsState()

        // The cast throws if content is null or is not RowDTO.
        val rowContent by remember { derivedStateOf { getComponent()?.content as RowDTO } }

        val style = rowContent.style
        val spacing = style?.spacing
        // Each missing spacing side falls back to 0.dp. IntrinsicSize.Min sizes the row to its
        // children's minimum intrinsic height, so children that fill their height match the
        // tallest one.
        val dpModifier = modifier
            .padding(
                start = spacing?.start?.dp ?: 0.dp,
                top = spacing?.top?.dp ?: 0.dp,
                end = spacing?.end?.dp ?: 0.dp,
                bottom = spacing?.bottom?.dp ?: 0.dp
            )
            .height(IntrinsicSize.Min)

        // Matching is exact and case-sensitive. A null or unknown string, such as "Center", gives
        // null and falls to Top, the same as "start".
        val alignment = rowContent.alignment?.let { alignment ->
            Alignment.entries.firstOrNull { it.alignment == alignment }
        }

        val verticalAlignment = when (alignment) {
            Alignment.CENTER -> androidx.compose.ui.Alignment.CenterVertically
            Alignment.END -> androidx.compose.ui.Alignment.Bottom
            else -> androidx.compose.ui.Alignment.Top
        }
        Row(
            modifier = dpModifier,
            verticalAlignment = verticalAlignment
        ) {
            wrapper.children.forEach {
                // Children get the incoming modifier, not dpModifier, so the spacing padding
                // applies only to the Row itself.
                it.view.SetComposeContent(modifier)
            }
        }
    }

    enum class Alignment(val alignment: String) {
        START("start"), CENTER("center"), END("end")
    }
}
