package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/** Look of the like/dislike pair: the style of each thumb button and the gap between the two. */
data class LikeDislikeStyle(
    val thumbStyle: ThumbButtonStyle,
    val gap: Dp,
) {
    companion object {
        @Composable
        fun large(): LikeDislikeStyle = LikeDislikeStyle(
            thumbStyle = ThumbButtonStyle.thumbButtonLarge(),
            gap = LocalSizingTheme.current.spacingComponentSmall,
        )

        @Composable
        fun medium(): LikeDislikeStyle = LikeDislikeStyle(
            thumbStyle = ThumbButtonStyle.thumbButtonMedium(),
            gap = LocalSizingTheme.current.spacingComponentXsmall,
        )
    }
}
