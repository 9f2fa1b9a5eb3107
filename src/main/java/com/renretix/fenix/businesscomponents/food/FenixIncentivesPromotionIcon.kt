package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.graphics.painter.Painter
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * Icon model of an incentives promotion.
 * It can be a [Thumbnail] or an [IconResource].
 */
sealed class FenixIncentivesPromotionIcon {
    /**
     * Shows an image supplied as a painter, whereas IconResource refers to a theme icon.
     */
    data class Thumbnail(val painter: Painter) : FenixIncentivesPromotionIcon()
    data class IconResource(val icon: IconTheme.Icon) : FenixIncentivesPromotionIcon()
}
