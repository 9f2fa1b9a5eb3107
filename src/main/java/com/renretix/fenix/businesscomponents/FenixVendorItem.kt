package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
private fun VendorItemDeliveryPrice(
    fee: DeliveryFee,
    price: String = "",
    priceBeforeDiscount: String? = null,
    showFleet: Boolean
) {
    // These values are set by effects, so the first composition draws the initial defaults (empty
    // label, no badge) and the derived values appear on the next frame.
    val isPlus = remember { mutableStateOf(false) }
    val priceText = remember { mutableStateOf("") }
    val priceFont = remember { mutableStateOf(FenixTypographyTheme.textBaseLarge) }
    val priceColor = remember { mutableStateOf(FenixColorTheme.textColorSecondary) }
    val hasDiscount = remember { mutableStateOf(false) }

    // Derives label, font and color from the fee type
    LaunchedEffect(fee, price) {
        when (fee) {
            DeliveryFee.FREE -> {
                isPlus.value = false

                priceText.value = "Env\u00edo gratis"

                priceFont.value = FenixTypographyTheme.textHighlightLarge

                priceColor.value = FenixColorTheme.textColorPrimary
            }
            DeliveryFee.VARIABLE -> {
                isPlus.value = false

                priceText.value = "Env\u00edo variable"

                priceFont.value = FenixTypographyTheme.textBaseLarge

                priceColor.value = FenixColorTheme.textColorSecondary
            }
            DeliveryFee.PRICED -> {
                isPlus.value = false

                // PRICED and PLUS_DISCOUNT append price as given; with the default empty price the
                // label ends in a trailing space.
                priceText.value = "Env\u00edo " + price

                priceFont.value = FenixTypographyTheme.textBaseLarge

                priceColor.value = FenixColorTheme.textColorSecondary
            }
            DeliveryFee.PLUS_FREE -> {
                isPlus.value = true

                priceText.value = "Env\u00edo gratis"

                priceFont.value = FenixTypographyTheme.textHighlightLarge

                priceColor.value = FenixColorTheme.textColorPrimary
            }
            DeliveryFee.PLUS_DISCOUNT -> {
                isPlus.value = true

                priceText.value = "Env\u00edo " + price

                priceFont.value = FenixTypographyTheme.textBaseLarge

                // Unlike PRICED, this case uses the primary color, so a discounted Plus price
                // stands out while keeping the base font.
                priceColor.value = FenixColorTheme.textColorPrimary
            }
            DeliveryFee.PLUS_VARIABLE -> {
                isPlus.value = true

                priceText.value = "Env\u00edo variable"

                priceFont.value = FenixTypographyTheme.textBaseLarge

                priceColor.value = FenixColorTheme.textColorSecondary
            }
        }
    }

    LaunchedEffect(priceBeforeDiscount) {
        // Both null and empty count as no discount, so an empty string never draws an empty
        // struck-through text.
        hasDiscount.value = !priceBeforeDiscount.isNullOrEmpty()
    }

    Row(
        verticalAlignment = CenterVertically,
        horizontalArrangement = spacedBy(FenixSizingTheme.space02)
    ) {
        // Only the PLUS_ fee types set this flag, so the branded badge appears just for them.
        if (isPlus.value) {
            Box(
                modifier = Modifier
                    .size(size = FenixSizingTheme.shapeSizeAction04)
                    .background(
                        color = FenixColorTheme.shapeColorSurfaceSecondary,
                        shape = RoundedCornerShape(FenixSizingTheme.borderRadius03)
                    ),
                contentAlignment = Center
            ) {
                Image(
                    modifier = Modifier.size(size = FenixSizingTheme.size03),
                    painter = painterResource(id = getFenixIconTheme().icon_brandpeyaplusinverted_filled),
                    contentDescription = null
                )
            }
        }

        FenixText(
            text = priceText.value,
            fontFamily = priceFont.value,
            color = priceColor.value,
            linesCount = 1,
            overflow = TextOverflow.Ellipsis
        )

        if (hasDiscount.value) {
            FenixText(
                text = priceBeforeDiscount ?: "",
                fontFamily = FenixTypographyTheme.textUtilityStrikethrough,
                color = FenixColorTheme.textColorTertiary,
                linesCount = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        if (showFleet) {
            FenixIcon(
                fenixIcon = getFenixIconTheme().icon_fleet_outline,
                iconSize = FenixSizingTheme.iconSizeSmall,
                iconColor = FenixColorTheme.iconColorSecondary
            )
        }
    }
}
