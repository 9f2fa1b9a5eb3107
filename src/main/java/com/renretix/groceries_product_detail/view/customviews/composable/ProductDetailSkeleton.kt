/*
 * Shows a full-screen loading placeholder for the product detail screen by hosting a classic
 * Android skeleton view inside Compose. The view is assembled from one builder chain of label
 * boxes, vertical spaces, a quantity card and a button footer, then built with the host context.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.renretix.groceries_skeleton.view.customviews.GSSkeletonLoader.GSSkeletonViewBuilder
import com.renretix.groceries_skeleton.view.extensions.SkeletonPadding
import com.renretix.groceries_skeleton.view.extensions.SkeletonSize

@Composable
fun ProductDetailSkeleton() {
    Box(modifier = Modifier.fillMaxSize()) {
        // AndroidView calls the factory only when the view is first created, and no update block
        // is given, so the skeleton stays fixed across recompositions.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                with(
                    GSSkeletonViewBuilder()
                        .insertLabelBox(SkeletonSize(height = 228f), SkeletonPadding(start = 0f))
                        .insertVerticalSpace(SkeletonSize(height = 16f))
                        .insertLabelBox(SkeletonSize(192f, 20f))
                        .insertVerticalSpace(SkeletonSize(height = 12f))
                        .insertLabelBox(SkeletonSize(60f, 22f))
                        .insertVerticalSpace(SkeletonSize(height = 8f))
                        .insertLabelBox(SkeletonSize(60f, 14f))
                        .insertVerticalSpace(SkeletonSize(height = 24f))
                        .insertQtyProductCard()
                        .insertButtonFooter()
                ) {
                    // Inside `with` the builder is the receiver, and the view from build becomes
                    // the factory's result.
                    this.build(context, true)
                }
            }
        )
    }
}
