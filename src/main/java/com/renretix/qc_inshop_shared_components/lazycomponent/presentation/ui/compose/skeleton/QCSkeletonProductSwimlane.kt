/*
 * Lets the rendering engine draw a product swimlane placeholder as a ComponentRenderer. It follows
 * the same pattern as the banners renderer, and the modifier, content, children and interactions
 * go unused.
 */
package com.renretix.qc_inshop_shared_components.lazycomponent.presentation.ui.compose.skeleton

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.atoms.Skeleton
import com.renretix.qc_inshop_shared_components.skeletons.ProductSwimlaneSkeleton

class QCSkeletonProductSwimlane : ComponentRenderer<ComponentContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: ComponentContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // The placeholder comes from ProductSwimlaneSkeleton wrapped in Skeleton(true), so what it
        // looks like depends only on that function.
        Skeleton(true) {
            ProductSwimlaneSkeleton()
        }
    }
}
