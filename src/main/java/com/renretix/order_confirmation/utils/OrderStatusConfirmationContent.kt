/*
 * Draws the order status confirmation panel in Jetpack Compose. A white box with rounded top
 * corners holds a centered column. The column shows an indicator bar styled by IndicatorStyle,
 * then a headline and a centered secondary text read from string resources. It takes no parameters
 * and keeps no state, so it shows the same content every time it is composed.
 */
package com.renretix.order_confirmation.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import indicator.IndicatorStyle
import orderconfirmation.R

/**
 * The dp paddings, spacings and corner radii are written as literals in place, which is why the
 * magic-number warning is suppressed.
 */
@Suppress("MagicNumber")
@Composable
fun OrderStatusConfirmationContent() {
    // The indicator's width, height, color and corner radius all come from this object. It is
    // created on each composition, not remembered.
    val styleConfiguration = IndicatorStyle.create()
    // Only the top corners are rounded at 12.dp. The 88.dp bottom padding leaves much more space
    // below the texts than the 16.dp above.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
            .padding(top = 16.dp, bottom = 88.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This empty box is the indicator bar. Its size comes entirely from the style object.
            Box(
                modifier = Modifier
                    .width(styleConfiguration.indicatorWidth)
                    .height(styleConfiguration.indicatorHeight)
                    .background(
                        styleConfiguration.indicatorColor,
                        RoundedCornerShape(styleConfiguration.indicatorBorderRadius),
                    ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The context is read here so that both strings can be resolved with getString.
            val context = LocalContext.current
            FenixText(
                text = context.getString(R.string.orderstatus_confirmation_thanks_automated_flow),
                style = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
                color = fenixColorTheme.textColorActionEnabledLoud,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Only this text sets TextAlign.Center. The headline is centered only by the column's
            // horizontal alignment.
            FenixText(
                text = context.getString(R.string.orderstatus_confirmation_detail_sending_automated_flow),
                style = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                color = fenixColorTheme.textColorSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
