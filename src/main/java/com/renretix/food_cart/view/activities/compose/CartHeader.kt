/*
 * Draws the cart's top area in Compose. Header picks the pick-up or delivery title, decides where
 * the partner name appears, and passes both to FenixNavigationBarCart. That bar lays out a back
 * icon beside a centred title and an optional subtitle. When showMenuEntryPoint is set, a
 * MenuEntryPoint with the partner's logo and name follows below the bar. User taps leave only as
 * CartAction values through onAction, so the caller handles navigation.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import actions.CartAction

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_fenix.view.organisms.MenuEntryPoint

import partner.PartnerUiModel

import resources.StringsR

private const val LOGO = "logoUrl"
private const val NAME = "Example Deli Centro - 10001"

/**
 * The bar keeps no state: all text comes from parameters, and the back tap is only reported
 * through onBackPressed. Colours, sizes, icons and fonts are read from the Fenix theme composition
 * locals.
 */
@Composable
fun FenixNavigationBarCart(
    title: String,
    partnerName: String?,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val sizingTheme = LocalSizingTheme.current
    val colorTheme = LocalColorTheme.current
    val iconTheme = LocalIconTheme.current
    val typographyTheme = LocalTypographyTheme.current

    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(
                start = 6.dp,
                top = sizingTheme.spacingComponentSmall,
                end = 44.dp
            )
    ) {
        // Modifier order matters here. size fixes a 32dp box and clickable covers that whole box.
        // The padding applied after it only insets the drawn icon, so the tap target stays 32dp.
        FenixIcon(
            modifier = Modifier
                .size(32.dp)
                .clickable {
                    onBackPressed()
                }
                .padding(
                    end = sizingTheme.spacingComponentSmall
                ),
            iconSizeProvider = sizingTheme.iconSizeMedium,
            iconResId = iconTheme.icon_arrowleft_outline,
            iconColorProvider = colorTheme.iconColorPrimary
        )

        // weight(1F) gives the column all the width left after the icon and the row's end padding,
        // and the texts centre within that width.
        Column(
            modifier = Modifier
                .weight(1F)
                .align(Alignment.CenterVertically)
        ) {
            FenixText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = title,
                textThemeProvider = typographyTheme.fontBodyMidcontrastSentenceLarge,
                textColorProvider = colorTheme.textColorPrimary,
                textAlign = TextAlign.Center,
            )
            // A null or blank name skips both the subtitle and the spacer, so a bar with only a
            // title has no extra bottom gap.
            if (!partnerName.isNullOrBlank()) {
                FenixText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = partnerName,
                    textThemeProvider = typographyTheme.fontBodyMidcontrastSentenceMedium,
                    textColorProvider = colorTheme.textColorSecondary,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(sizingTheme.spacingComponentMedium))
            }
        }
    }
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    partnerUiModel: PartnerUiModel,
    onAction: (CartAction) -> Unit,
    showMenuEntryPoint: Boolean,
) {
    // isPickUp alone selects the title; every other mode gets the delivery title.
    val title = if (partnerUiModel.isPickUp()) {
        stringResource(StringsR.food_cart_title_pick_up)
    } else {
        stringResource(StringsR.food_cart_title_delivery)
    }
    // The partner name goes in the bar only when the menu entry point is hidden and the name is not blank.
    val partnerName = if (!showMenuEntryPoint && !partnerUiModel.name.isBlank()) {
        partnerUiModel.name
    } else null

    Column(
        modifier = modifier
    ) {
        FenixNavigationBarCart(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            title = title,
            partnerName = partnerName,
            onBackPressed = { onAction(CartAction.BackPressed) }
        )

        // With the partnerName rule above, the name appears in one place at most. When
        // showMenuEntryPoint is true, the name shows here and the bar gets null. When it is false
        // and the name is only spaces, the name shows nowhere.
        if (showMenuEntryPoint) {
            MenuEntryPoint(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                image = partnerUiModel.logoUrl.orEmpty(),
                name = partnerUiModel.name,
                onClick = { onAction(CartAction.MenuClicked) },
            )
        }
    }
}
