/*
 * Draws placeholder loading layouts for dynamic content sections, chosen by a string key.
 * DynamicContentSkeleton sends a key to XSellSkeleton or TabsSkeleton. XSellSkeleton hosts a
 * classic Android view made by GSSkeletonLoader's builder inside a Compose Box. CarouselSkeleton
 * and Tabs build their placeholders from SkeletonShapeBox calls, sized from fenixSizingTheme
 * tokens and the shared CARD_SIZE.
 */
package com.renretix.pharma_product_detail.view.customviews.skeleton

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.groceries_skeleton.view.customviews.GSSkeletonLoader
import com.renretix.groceries_skeleton.view.customviews.SkeletonChildType
import com.renretix.groceries_skeleton.view.extensions.SkeletonDimension

/**
 * These keys are compared with skeletonType by string equality, so a key with different case or
 * spacing does not match and takes the default branch.
 */
private const val XSELL_SKELETON = "xsell_skeleton"
private const val TABS_SKELETON = "tabs_skeleton"

/**
 * One CardSize is created when the file loads, and all three cards in CarouselSkeleton share it,
 * so they stay the same size.
 */
private val CARD_SIZE = CardSize()

@Composable
fun DynamicContentSkeleton(skeletonType: String? = null) {
    // A null argument, including the default, and any unknown key such as "foo" fall to the else
    // branch, so XSellSkeleton is the fallback layout.
    when (skeletonType) {
        XSELL_SKELETON -> XSellSkeleton()
        TABS_SKELETON -> TabsSkeleton()
        else -> XSellSkeleton()
    }
}

@Composable
fun XSellSkeleton() {
    // The same spacing value is used both above and below the carousel.
    val verticalSpace16: SkeletonDimension = SkeletonDimension(16f, 1)
    Box(
        modifier =
            Modifier
                .fillMaxWidth(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // AndroidView calls the factory once, when the view is first created, and no update block
        // is given. The builder therefore sets the layout a single time: a 16 spacer, a horizontal
        // carousel of 5 medium product cards, then another 16 spacer.
        AndroidView(
            factory = { context: Context ->
                GSSkeletonLoader.GSSkeletonViewBuilder()
                    .insertVerticalSpace(verticalSpace16)
                    .insertHorizontalCarousel(
                        5,
                        SkeletonChildType.PRODUCT_CARD_MEDIUM,
                    )
                    .insertVerticalSpace(verticalSpace16)
                    .build(context, false)
            },
            modifier =
                Modifier
                    .fillMaxWidth(1f),
        )
    }
}

@Composable
fun TabsSkeleton() =
    FenixTheme {
    }

@Composable
fun CarouselSkeleton() {
    // CarouselSkeleton has no wrapping container, so this header bar and the card Row are placed
    // by whatever layout the caller uses. The end padding is larger than the start padding, which
    // leaves a wider gap on the right.
    SkeletonShapeBox(
        modifier =
            Modifier
                .padding(
                    start = fenixSizingTheme.size02,
                    top = fenixSizingTheme.size02,
                    end = fenixSizingTheme.size14,
                    bottom = fenixSizingTheme.size02,
                ),
        height = fenixSizingTheme.size06,
    )
    Row(
        modifier =
            Modifier
                .padding(
                    start = fenixSizingTheme.size04,
                    bottom = fenixSizingTheme.size04,
                ),
    ) {
        SkeletonShapeBox(
            modifier =
                Modifier
                    .padding(end = fenixSizingTheme.size02),
            width = CARD_SIZE.width(),
            height = CARD_SIZE.height(),
        )
        SkeletonShapeBox(
            modifier =
                Modifier
                    .padding(end = fenixSizingTheme.size02),
            width = CARD_SIZE.width(),
            height = CARD_SIZE.height(),
        )
        // The last card has no end padding, so the space appears only between cards.
        SkeletonShapeBox(
            width = CARD_SIZE.width(),
            height = CARD_SIZE.height(),
        )
    }
}

@Composable
fun Tabs() {
    Row(
        modifier =
            Modifier
                .padding(
                    fenixSizingTheme.size04,
                ),
    ) {
        // Both boxes take weight(1f), so the Row's width is split evenly between them. The size03
        // end padding here and the size03 start padding below add up to the gap between the two
        // boxes.
        SkeletonShapeBox(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(end = fenixSizingTheme.size03),
            height = fenixSizingTheme.size06,
        )
        SkeletonShapeBox(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = fenixSizingTheme.size03),
            height = fenixSizingTheme.size06,
        )
    }
}
