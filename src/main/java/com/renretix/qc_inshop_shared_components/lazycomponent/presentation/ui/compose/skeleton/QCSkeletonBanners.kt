/*
 * Lets the rendering engine draw a banners placeholder as a ComponentRenderer. Every argument the
 * engine passes is ignored.
 */
package com.renretix.qc_inshop_shared_components.lazycomponent.presentation.ui.compose.skeleton

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.atoms.Skeleton
import com.renretix.qc_inshop_shared_components.skeletons.BannersSkeleton

class QCSkeletonBanners : ComponentRenderer<ComponentContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: ComponentContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Here the renderer does the Skeleton wrapping itself. In the grid row,
        // CategoryGridLazyRowSkeleton does it instead, so QCSkeletonGridRow calls that function
        // bare.
        Skeleton(true) {
            BannersSkeleton()
        }
    }
}
