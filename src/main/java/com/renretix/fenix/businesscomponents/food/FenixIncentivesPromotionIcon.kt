package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.graphics.painter.Painter
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * Icon model of an incentives promotion.
 * It can be a [Thumbnail] or an [Icon].
 */
sealed class FenixIncentivesPromotionIcon {
    /**
     * Shows an image supplied as a painter, whereas Icon refers to a theme icon.
     */
    data class Thumbnail(val painter: Painter) : FenixIncentivesPromotionIcon()
    data class Icon(val icon: IconTheme.Icon) : FenixIncentivesPromotionIcon()
}
