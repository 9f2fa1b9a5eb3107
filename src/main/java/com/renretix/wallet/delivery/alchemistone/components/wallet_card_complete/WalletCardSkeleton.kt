/*
 * Draws a fixed-layout loading placeholder shaped like a wallet card, with no parameters and no
 * data. A white, bordered card style is built first and handed to WalletCardBackground with
 * shimmer on, inside Skeleton with loading always true. Within the card, one placeholder sits at
 * the top and a row of three sits at the bottom. Empty texts with fixed widths stand in for the
 * real text.
 */
package com.renretix.wallet.delivery.alchemistone.components.wallet_card_complete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.Text
import com.renretix.fenix.utils.Skeleton
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.wallet.delivery.alchemistone.components.cardbackground.WalletCardBackground

import com.renretix.fenix_foundation.foundations.styles.CardStyle
/**
 * Takes no input, so every call draws the same layout, sized only by the screen width.
 */
@Composable
fun WalletCardSkeleton() {
    FenixTheme {
        // The skeleton gets a white fill, the sizing theme's first border width and its low
        // shadow, so its outline matches a card with content.
        val cardStyle = CardStyle(
            backgroundColor = ColorTheme.ShapeColor(Color.White),
            borderWidth = fenixSizingTheme.borderWidth01,
            shadow = fenixShadowTheme.shadowLow
        )
        // The width comes from the screen configuration rather than the parent, so the card does
        // not shrink to a narrow parent's content.
        val width = LocalConfiguration.current.screenWidthDp.dp
        // isLoading is hard-coded to true, so this composable never switches to a loaded state.
        Skeleton(isLoading = true) {
            // Modifier order matters: the 16dp padding falls inside the 190dp height, leaving
            // 158dp. The screen width is then clamped to the space left after padding, so a 360dp
            // screen gives a 328dp-wide card. The test tag lets UI tests find the skeleton.
            WalletCardBackground(
                modifier = Modifier
                    .height(190.dp)
                    .padding(16.dp)
                    .width(width)
                    .testTag("walletCardSkeleton"),
                cardStyle = cardStyle,
                shimmer = true
            ) {
                // The inner padding leaves 116dp of the 158dp height. SpaceBetween pins the first
                // placeholder to the top and the row to the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            start = 20.dp,
                            top = 24.dp,
                            end = 20.dp,
                            bottom = 18.dp
                        ),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Empty texts act as skeleton placeholders
                    Text(
                        text = "",
                        modifier = Modifier.width(63.dp),
                        style = ThemeScope.typographies.textBaseMedium,
                        color = ThemeScope.colors.textColorSecondary,
                        maxLines = 1
                    )

                    // The row fills the height left over and aligns its children to the bottom, so
                    // both columns rest on the card's lower edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Left group: two stacked placeholder lines.
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = "",
                                modifier = Modifier.width(88.dp),
                                style = ThemeScope.typographies.textBaseMedium,
                                color = ThemeScope.colors.textColorSecondary,
                                maxLines = 1
                            )
                            // The 4dp top padding adds space between the two lines without
                            // changing the 132dp width.
                            Text(
                                text = "",
                                modifier = Modifier
                                    .width(132.dp)
                                    .padding(top = 4.dp),
                                style = ThemeScope.typographies.textBaseMedium,
                                color = ThemeScope.colors.textColorSecondary,
                                maxLines = 1
                            )
                        }
                        // SpaceBetween in the row pushes this column to the far end.
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This is the only placeholder with a fixed height, 32dp, so it looks
                            // taller than the single text lines.
                            Text(
                                text = "",
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(66.dp),
                                style = ThemeScope.typographies.textBaseMedium,
                                color = ThemeScope.colors.textColorSecondary,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }
}
