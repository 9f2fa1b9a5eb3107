package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.Skeletizable
import com.renretix.fenix_foundation.foundations.componentproperties.IncentivePlusCardSizes
import com.renretix.fenix_foundation.foundations.componentproperties.IncentivePromotionCardSizes
import com.renretix.fenix_foundation.foundations.componentproperties.IncentiveVoucherCardSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Incentive card of a promotion: the promotion's icon or thumbnail, then its title over its subtitle,
 * on the primary surface with the margins and typographies of [size]. While [isLoading] the texts
 * draw as a skeleton.
 */
@Composable
fun FenixIncentivesPromotionCard(
    modifier: Modifier = Modifier,
    size: IncentivePromotionCardSizes,
    icon: FenixIncentivesPromotionIcon,
    title: String,
    subtitle: String,
    isLoading: Boolean,
) {
    val colors = LocalColorTheme.current
    val sizing = LocalSizingTheme.current
    val shape = RoundedCornerShape(sizing.borderRadius03)
    Skeletizable(enabled = isLoading) {
        Row(
            modifier = modifier
                .background(colors.shapeColorBackgroundPrimary, shape)
                .border(sizing.borderWidth01, colors.shapeColorStrokePrimary, shape)
                .padding(
                    start = size.leftRightMargin,
                    end = size.leftRightMargin,
                    top = size.topMargin,
                    bottom = size.bottomMargin,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (icon) {
                is FenixIncentivesPromotionIcon.Thumbnail -> FenixThumbnail(
                    style = ThumbnailImageStyle.default(),
                    size = ThumbnailImageSizes.xxsmall,
                    painter = icon.painter,
                )
                is FenixIncentivesPromotionIcon.IconResource -> FenixIcon(
                    icon = icon.icon,
                    size = sizing.iconSizeMedium,
                    color = colors.iconColorPrimary,
                )
            }
            Spacer(Modifier.width(sizing.spacingComponentMedium))
            Column {
                FenixText(text = title, typography = size.titleTypography, color = colors.textColorPrimary)
                FenixText(text = subtitle, typography = size.descriptionTypography, color = colors.textColorSecondary)
            }
        }
    }
}

/**
 * The plus card as the server-driven incentive card calls it: [subtitle] is the card's description,
 * no lock icon, and the texts draw as a skeleton while [isLoading].
 */
@Composable
fun FenixIncentivesPlusCard(
    modifier: Modifier = Modifier,
    size: IncentivePlusCardSizes,
    title: String,
    subtitle: String,
    isLoading: Boolean,
) {
    Skeletizable(enabled = isLoading) {
        FenixIncentivesPlusCard(
            modifier = modifier,
            size = size,
            title = title,
            description = subtitle,
            showLockIcon = false,
        )
    }
}

/**
 * The voucher card as the server-driven incentive card calls it: the voucher code is the card's
 * label and the voucher detail its description.
 */
@Composable
fun FenixIncentiveVoucherCard(
    modifier: Modifier = Modifier,
    title: String,
    voucherCode: String,
    voucherDetail: String,
    size: IncentiveVoucherCardSizes,
) {
    FenixIncentiveVoucherCard(
        modifier = modifier,
        title = title,
        label = voucherCode,
        description = voucherDetail,
        size = size,
    )
}

/**
 * The promotion card as the shop detail calls it: [label] over [description], then the promotion's
 * [deadline] when it has one.
 */
@Composable
fun FenixIncentivesPromotionCard(
    modifier: Modifier = Modifier,
    promotionCardSizes: IncentivePromotionCardSizes,
    icon: FenixIncentivesPromotionIcon,
    label: String,
    description: String,
    deadline: String? = null,
) {
    FenixIncentivesPromotionCard(
        modifier = modifier,
        size = promotionCardSizes,
        icon = icon,
        title = label,
        subtitle = listOfNotNull(description, deadline?.takeIf { it.isNotEmpty() }).joinToString("\n"),
        isLoading = false,
    )
}
