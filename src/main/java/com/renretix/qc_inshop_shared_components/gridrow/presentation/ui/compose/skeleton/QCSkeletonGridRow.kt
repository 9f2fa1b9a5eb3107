/*
 * Lets the rendering engine draw the grid-row placeholder as a ComponentRenderer, the same way it
 * draws any other component.
 */
package com.renretix.qc_inshop_shared_components.gridrow.presentation.ui.compose.skeleton

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.qc_inshop_shared_components.gridrow.presentation.ui.compose.skeleton.CategoryGridLazyRowSkeleton

class QCSkeletonGridRow : ComponentRenderer<ComponentContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: ComponentContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // The modifier, content, children and interactions are all ignored. The placeholder
        // therefore looks the same for any content, and the caller's modifier does not change its
        // layout.
        CategoryGridLazyRowSkeleton()
    }
}
