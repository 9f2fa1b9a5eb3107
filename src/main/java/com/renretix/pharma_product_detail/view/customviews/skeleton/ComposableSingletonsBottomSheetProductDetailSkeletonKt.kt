/*
 * Builds a reusable placeholder for a bottom sheet: header, units stepper and footer skeletons are
 * stacked in a column padded by 16dp that takes only the height of its content. Dividers tinted
 * with the skeleton color separate the three blocks.
 */
package com.renretix.pharma_product_detail.view.customviews.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.renretix.pharma_product_detail.R

object ComposableSingletonsBottomSheetProductDetailSkeletonKt {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier.wrapContentHeight().padding(16.dp)) {
            BottomSheetHeaderSkeleton()
            // Both dividers share the same 16dp padding and color, so the gaps above and below the
            // stepper placeholder stay equal.
            Divider(
                modifier = Modifier.padding(16.dp),
                color = colorResource(R.color.skeleton_color)
            )
            UnitsStepperSkeleton()
            Divider(
                modifier = Modifier.padding(16.dp),
                color = colorResource(R.color.skeleton_color)
            )
            FooterSkeleton()
        }
    }
}
