/*
 * Shows a horizontal carousel whose items come from the caller's LazyListScope builder. Flings
 * snap so they come to rest aligned to an item. Spacing comes from the sizing theme:
 * spacingComponentXlarge insets the first and last items, and spacingComponentLarge separates
 * neighbours.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_banner_card_gallery

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun FenixBannerCardGallery(
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    val sizing = LocalSizingTheme.current
    // One state object is shared by the list and the snap fling behavior, so the snapping follows
    // the list's actual scroll position.
    val lazyState = rememberLazyListState()

    LazyRow(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        state = lazyState,
        contentPadding = PaddingValues(horizontal = sizing.spacingComponentXlarge),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentLarge),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyState),
        content = content,
    )
}
