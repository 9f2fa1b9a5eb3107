/*
 * Draws the wallet balance header: a title, a currency symbol and an amount centered on a colored
 * band, with an eye icon that hides or shows the amount. Whether the amount is shown is held in
 * Compose state seeded from a Preferences store under one key, and each tap on the icon flips that
 * state and writes it back. A second composable keeps the same band, minimum height and top
 * spacing but draws two rounded bars where the title and amount would be.
 */
package com.renretix.wallet.delivery.alchemistone.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.wallet.delivery.alchemistone.components.cardbackground.WalletCardBackground
import fonts.R as FontsR
import preferences.Preferences
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import wallet.R

@Composable
fun FenixWalletBalance(
    title: String,
    amount: String,
    currencySymbol: String,
) {
    val context = LocalContext.current
    // A new Preferences wrapper over the current context is built on each composition; both the
    // initial read and every write on tap use the onShowBalance key.
    val preferences = Preferences(context)
    val onShowBalance = "ON_SHOW_BALANCE"
    // Whether the amount is visible; the initial value comes from the stored preference
    var thumbIconLiked by remember { mutableStateOf(preferences.getBoolean(onShowBalance, true)) }
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .heightIn(min = 134.dp)
                .background(colorResource(R.color.wallet_fintech_color))
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(modifier = Modifier.height(28.dp))

            Text(
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(FontsR.font.segma_semibold)),
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = currencySymbol,
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(FontsR.font.segma_regular)),
                    modifier = Modifier.padding(end = 10.dp),
                )
                Text(
                    text = if (thumbIconLiked) amount else "\u00b7\u00b7\u00b7\u00b7",
                    color = Color.White,
                    fontSize = 42.sp,
                    fontFamily = FontFamily(Font(FontsR.font.segma_regular)),
                    modifier = Modifier.padding(end = 10.dp),
                )

                Box(
                    modifier = Modifier.clickable {
                        // The state is flipped before it is saved so the stored value always
                        // matches what is now shown; for example, a hidden balance (false) becomes
                        // true on tap, true is saved, and the next first composition starts with
                        // the amount visible.
                        thumbIconLiked = !thumbIconLiked
                        preferences.putBoolean(onShowBalance, thumbIconLiked)
                    }
                ) {
                    Image(
                        painter = painterResource(
                            id = if (thumbIconLiked) R.drawable.ic_eye_open else R.drawable.ic_eye_close
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .width(20.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

/**
 * Shares the 134 dp minimum height and 28 dp top spacer with FenixWalletBalance, so swapping one
 * for the other keeps the band's top edge and first content row in the same place.
 */
@Composable
fun FenixWalletBalanceSkeleton(
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .heightIn(min = 134.dp)
                .background(fenixColorTheme.colorNavy20)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(modifier = Modifier.height(28.dp))

            // One style is shared by both bars: a small corner radius, no border, the primary
            // background color and a low shadow.
            val cardStyle = CardStyle(
                fenixSizingTheme.borderRadius05,
                fenixSizingTheme.borderWidth0,
                backgroundColor = fenixColorTheme.shapeColorBackgroundPrimary,
                shadow = fenixShadowTheme.shadowLow,
            )

            // The 60 by 16 dp bar takes the title's slot, and the 220 by 48 dp bar below it takes
            // the currency and amount row; both have empty content.
            WalletCardBackground(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(60.dp)
                    .height(16.dp),
                cardStyle,
                false,
            ) {
            }

            Spacer(modifier = Modifier.height(10.dp))

            WalletCardBackground(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(220.dp)
                    .height(48.dp),
                cardStyle,
                false,
            ) {
            }

            // The 36 dp bottom spacer is larger than the 28 dp spacer in the balance view.
            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}
