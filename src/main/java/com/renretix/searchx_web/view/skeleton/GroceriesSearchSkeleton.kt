/*
 * Builds a grey placeholder layout for the search screen and shows it inside Compose. It chains
 * calls on a view builder, where each insert call adds one block below the previous one, so the
 * call order is the top-to-bottom order on screen. The layout repeats one group three times: a
 * medium shop card, then a horizontal carousel of three medium product cards. The result is an
 * Android view hosted through AndroidView.
 */
package com.renretix.searchx_web.view.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.groceries_skeleton.view.customviews.GSSkeletonLoader
import com.renretix.groceries_skeleton.view.customviews.SkeletonChildType
import com.renretix.groceries_skeleton.view.extensions.SkeletonSize

@Composable
fun GroceriesSearchSkeleton() {
    // Both spacing sizes are built once per composition and reused by every insertVerticalSpace
    // call below, so one edit changes all the gaps of that height.
    val verticalSpace16 = SkeletonSize(1, 16f)
    val verticalSpace24 = SkeletonSize(1, 24f)
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The factory runs only when the view is first created, and it receives the Context as it.
        // Later recompositions do not rebuild the skeleton.
        AndroidView(
            factory = {
                val skeletonBuilder = GSSkeletonLoader.GSSkeletonViewBuilder()
                    .insertVerticalSpace(verticalSpace16)
                    .insertLabelBox(SkeletonSize(190f, 20f))
                    .insertVerticalSpace(verticalSpace24)
                    .insertMediumShopCard()
                    .insertVerticalSpace(verticalSpace16)
                    .insertHorizontalCarousel(
                        itemsNumber = 3,
                        skeletonChildType = SkeletonChildType.PRODUCT_CARD_MEDIUM
                    )
                    .insertVerticalSpace(verticalSpace24)
                    .insertMediumShopCard()
                    .insertVerticalSpace(verticalSpace16)
                    .insertHorizontalCarousel(
                        itemsNumber = 3,
                        skeletonChildType = SkeletonChildType.PRODUCT_CARD_MEDIUM
                    )
                    .insertVerticalSpace(verticalSpace24)
                    .insertMediumShopCard()
                    .insertVerticalSpace(verticalSpace16)
                    .insertHorizontalCarousel(
                        itemsNumber = 3,
                        skeletonChildType = SkeletonChildType.PRODUCT_CARD_MEDIUM
                    )
                    .insertVerticalSpace(verticalSpace16)
                skeletonBuilder.build(
                    context = it,
                    isForWebSkeleton = true
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
