/*
 * Renders a column component whose children come from a view model. Each composition initializes
 * the keyed view model with the component and the manager from LocalContext, then collects its
 * children flow. Padding, vertical arrangement and horizontal alignment are read from the column
 * content, and each child controller's view is drawn inside the Column.
 */
package com.renretix.product_replacement.view.customviews.column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.product_replacement.view.extensions.toAlignment

class ColumnView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId = getComponent()?.id
        componentViewModel = viewModel(
            key = componentId,
        )
        val provider = LocalContext.currentManager()
        getComponent()?.let {
            // Runs on every composition, handing the component and the manager to the view model
            // before its children flow is read.
            componentViewModel.initialize(it, provider)
        }
        // Collecting the flow as state makes the column recompose whenever the view model emits a
        // new children list.
        val state = componentViewModel.getChildrenFlow().collectAsState()
        // Remembered without keys, so the same derived state holder is kept across recompositions,
        // and the content must be a ColumnDTO for the cast to succeed.
        val columnContent by remember {
            derivedStateOf {
                getComponent()?.content as ColumnDTO
            }
        }

        // Maps the arrangement name sent by the backend; unknown values fall back to top.
        val verticalArrangement = when (columnContent.arrangement) {
            "top" -> Arrangement.Top
            "bottom" -> Arrangement.Bottom
            "spaceBetween" -> Arrangement.SpaceBetween
            else -> Arrangement.Top
        }

        val spacing = columnContent.style?.spacing
        // A side with no spacing value falls back to 0 dp; spacing with only start = 16 gives 16
        // dp start padding and none elsewhere.
        val start = (spacing?.start ?: 0).dp
        val end = (spacing?.end ?: 0).dp
        val top = (spacing?.top ?: 0).dp
        val bottom = (spacing?.bottom ?: 0).dp
        // fillMaxWidth comes before padding, so the padding is applied inside the full width.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = start,
                    top = top,
                    end = end,
                    bottom = bottom,
                ),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = columnContent.alignment.toAlignment(),
        ) {
            // Each child controller renders its own view inside the column.
            state.value.children.forEach { controller ->
                (controller.view as BaseComponentView<ComponentDTO>).SetComposeContent(Modifier)
            }
        }
    }
}
