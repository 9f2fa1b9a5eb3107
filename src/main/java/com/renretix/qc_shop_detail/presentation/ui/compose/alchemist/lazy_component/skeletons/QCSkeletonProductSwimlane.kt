/*
 * Draws a placeholder for a product swimlane by wrapping ProductSwimlaneSkeleton in a Skeleton,
 * and it reads none of the modifier, content, children or interactions arguments.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.lazy_component.skeletons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import alchemistmodels.Child
import alchemistmodels.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.atoms.Skeleton
import com.renretix.qc_shop_detail.presentation.ui.compose.shopdetail.skeletons.ProductSwimlaneSkeleton
import contentmodels.SetLocationSubmissionMethod

class QCSkeletonProductSwimlane : ComponentRenderer<SetLocationSubmissionMethod> {

    @Composable
    override fun Render(
        modifier: Modifier,
        content: SetLocationSubmissionMethod,
        children: List<Child>?,
        interactions: Interactions?,
    ) {
        // The skeleton state is always on here, since activate is a constant rather than derived
        // from content.
        Skeleton(activate = true) {
            ProductSwimlaneSkeleton()
        }
    }
}
