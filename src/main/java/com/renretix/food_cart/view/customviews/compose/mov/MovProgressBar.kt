/*
 * Draws a card showing progress toward a minimum amount, in two variants: a standard one with a
 * status icon and a Plus one with a tag. Each variant stacks a title row above a full-width
 * progress bar, inside a Column padded on all four sides with the extra-large component spacing.
 * The caller passes the percentage, the formatted amount and currency, and a reached flag that
 * picks the icon, its colour, the title text and, in the standard variant, the bar style. Title
 * text comes from string resources through the current Android context, so these composables need
 * LocalContext to hold a Context.
 */
package com.renretix.food_cart.view.customviews.compose.mov

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import cartresources.CartStrings

import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixProgressBarAdvance
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

import fenixstyles.ProgressBarStyle

/**
 * Title and PlusTitle both use this cap, so each message wraps to two lines at most.
 */
private const val TITLE_MAX_LINES = 2

/**
 * One isReached flag sets both values. True gives the filled circle-check in the validated action
 * colour, and false gives the filled alert in the communication rating colour. The size is always
 * the medium icon size.
 */
@Composable
internal fun Icon(modifier: Modifier = Modifier, isReached: Boolean) {
    val iconTheme = LocalIconTheme.current
    val sizingTheme = LocalSizingTheme.current
    val colorTheme = LocalColorTheme.current

    val iconName = if (isReached) {
        iconTheme.icon_circlecheck_filled
    } else {
        iconTheme.icon_alert_filled
    }

    val color = if (isReached) {
        colorTheme.iconColorActionValidatedDefault
    } else {
        colorTheme.iconColorCommunicationRating
    }

    FenixIcon(
        modifier = modifier,
        name = iconName,
        size = sizingTheme.iconSizeMedium,
        color = color
    )
}

/**
 * Only isReached drives the icon, the title and the bar style here. The percentage goes from
 * Double to Float unchanged, so the caller must pass it in the range that FenixProgressBarAdvance
 * expects. A null amount is passed through to the string format as it is.
 */
@Composable
fun MovProgressBar(
    modifier: Modifier = Modifier,
    percentage: Double = 0.0,
    isReached: Boolean = false,
    amount: String? = "",
    currency: String,
) {
    val sizingTheme = com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme.current

    Column(
        modifier = modifier.padding(
            PaddingValues(
                top = sizingTheme.spacingComponentXlarge,
                start = sizingTheme.spacingComponentXlarge,
                bottom = sizingTheme.spacingComponentXlarge,
                end = sizingTheme.spacingComponentXlarge
            )
        )
    ) {
        Row(
            Modifier.padding(bottom = sizingTheme.spacingComponentMedium)
        ) {
            // The title takes weight 1f, so it fills the width left after the icon, and its start
            // padding keeps a medium gap from the icon.
            Icon(modifier = Modifier.align(Alignment.CenterVertically), isReached = isReached)

            Title(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(start = sizingTheme.spacingComponentMedium),
                amount = amount,
                currency = currency,
                isReached = isReached
            )
        }

        FenixProgressBarAdvance(
            modifier = i_2.e(i_2.y(Modifier, null, 3), 1f),
            style = if (isReached) {
                ProgressBarStyle.reached()
            } else {
                ProgressBarStyle.notReached()
            },
            progressPercentage = percentage.toFloat(),
        )
    }
}

/**
 * Unlike MovProgressBar, isReached changes only the title text here. The isFreeDelivery and
 * discountPercentage arguments choose which message is shown and fill it in.
 */
@Composable
fun MovProgressBarPlus(
    modifier: Modifier = Modifier,
    percentage: Double = 0.0,
    amount: String? = "",
    isReached: Boolean = false,
    currency: String,
    isFreeDelivery: Boolean = false,
    discountPercentage: String? = null
) {
    val sizingTheme = com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme.current
    val iconTheme = LocalIconTheme.current
    Column(
        modifier = modifier.padding(
            PaddingValues(
                top = sizingTheme.spacingComponentXlarge,
                start = sizingTheme.spacingComponentXlarge,
                bottom = sizingTheme.spacingComponentXlarge,
                end = sizingTheme.spacingComponentXlarge
            )
        )
    ) {
        Row(
            Modifier.padding(bottom = sizingTheme.spacingComponentMedium)
        ) {
            // The tag shows the inverted Plus brand icon where MovProgressBar shows its status
            // icon.
            FenixTag(
                text = "",
                state = TagStyle.State.peyaPlus,
                icon = iconTheme.icon_brandpeyaplusinverted_filled,
                borderRadius = BorderRadiusTag.All
            )
            // Horizontal padding gives the title a gap on both sides, where MovProgressBar uses
            // start padding only.
            PlusTitle(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(horizontal = sizingTheme.spacingComponentMedium),
                isReached = isReached,
                amount = amount,
                currency = currency,
                isFreeDelivery = isFreeDelivery,
                discountPercentage = discountPercentage
            )
        }

        // The Plus bar always uses the reached style, whatever the progress
        FenixProgressBarAdvance(
            modifier = i_2.e(i_2.y(Modifier, null, 3), 1f),
            style = ProgressBarStyle.reached(),
            progressPercentage = percentage.toFloat(),
        )
    }
}


@Composable
fun PlusTitle(
    modifier: Modifier = Modifier,
    isReached: Boolean,
    amount: String?,
    currency: String?,
    isFreeDelivery: Boolean,
    discountPercentage: String?,
) {
    val typography = LocalTypographyTheme.current
    val textColor = LocalColorTheme.current.textColorPrimary
    val context = LocalContext.current

    // The branches are checked from top to bottom, so the combined reached-and-free-delivery case
    // must come before the plain isReached case. For example, isReached=true, isFreeDelivery=false
    // and discountPercentage="20" reach the second branch, which formats "20" into its string. A
    // null argument is formatted as the text "null".
    val textString =
        when {
            isReached && isFreeDelivery -> context.getString(CartStrings.fbxCartMovPlus_productSwimlane_listoTienesEnvioGratis)
            isReached -> context.getString(
                CartStrings.fbxCartMovPlus_productSwimlane_listoTienesEnvioConPercentage,
                discountPercentage
            )

            // This case is not yet reached but has free delivery: currency and amount are
            // formatted in that order, and the discount is not used.
            isFreeDelivery -> context.getString(
                CartStrings.fbxCartMovPlus_productSwimlane_sumaCurrencypriceYAprovechaEl,
                currency,
                amount
            )

            else -> context.getString(
                CartStrings.fbxCartMovPlus_productSwimlane_sumaCurrencypriceYAprovechaPe,
                currency,
                amount,
                discountPercentage
            )
        }

    FenixText(
        modifier = modifier,
        text = textString,
        style = typography.textTitleMedium,
        color = textColor,
        maxLines = TITLE_MAX_LINES
    )
}

/**
 * This helper shows a fixed resource string once the minimum is reached. Otherwise it shows a
 * formatted string that needs the currency and the amount.
 */
@Composable
internal fun Title(
    modifier: Modifier = Modifier,
    isReached: Boolean,
    amount: String?,
    currency: String?
) {
    val typography = LocalTypographyTheme.current
    val textColor = LocalColorTheme.current.textColorPrimary
    val context = LocalContext.current
    FenixText(
        modifier = modifier,
        text = if (isReached) {
            context.getString(CartStrings.fbxCartMov2_productSwimlane_listoLlegasteAlMinimo)
        } else {
            // The arguments are positional, so currency before amount must match the placeholder
            // order in the resource.
            context.getString(
                CartStrings.fbxCartMov1_productSwimlane_sumaCurrencypriceParaLlegarAlMin,
                currency,
                amount
            )
        },
        style = typography.textTitleMedium,
        color = textColor,
        maxLines = TITLE_MAX_LINES
    )
}
