package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerSwimlane

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Sizes a banner of the swimlane: a single banner fills the parent width, otherwise every banner
 * takes the fixed banner width and height.
 */
internal fun Modifier.applyBannerSizeForEachChild(isOnlyOneChild: Boolean, lazyItemScope: LazyItemScope): Modifier =
    composed {
        // Read inside composed so the dimensions come from the composition this modifier is
        // applied in.
        val bannerSize = BannerDimensions.current()
        then(
            if (isOnlyOneChild) {
                // A fraction of 1f makes a lone banner span the full parent width.
                with(lazyItemScope) { this@applyBannerSizeForEachChild.fillParentMaxWidth(1f) }
            } else {
                this@applyBannerSizeForEachChild.width(bannerSize.width).height(bannerSize.height)
            }
        )
    }
