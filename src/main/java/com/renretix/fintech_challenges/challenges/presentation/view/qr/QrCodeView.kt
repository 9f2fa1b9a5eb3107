/*
 * Shows a square QR image centred horizontally, sized from the current screen dimensions in dp.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.qr

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
fun QrCodeView(base64: ImageBitmap) {
    FenixTheme {
        val configuration = LocalConfiguration.current

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The side is 30% of the screen height unless that reaches the width minus 40 dp, in
            // which case it is 55% of the width. At 800 by 400 dp the height rule gives 240, below
            // 360, so the side is 240; at 1200 by 360 dp it gives 360, not below 320, so the side
            // is 198.
            val calculatedHeightDp = (configuration.screenHeightDp * PERCENTAGE_HEIGHT).toInt()
            val screenSizeCorrected = configuration.screenWidthDp - 40
            val calculatedWidthDp = (configuration.screenWidthDp * PERCENTAGE_WIDTH).toInt()

            val finalDimension =
                (if (calculatedHeightDp < screenSizeCorrected) calculatedHeightDp else calculatedWidthDp).toFloat()

            Image(
                bitmap = base64,
                contentDescription = "Código QR",
                modifier = Modifier
                    .width(finalDimension.dp)
                    .height(finalDimension.dp),
            )
        }
    }
}

/**
 * Fractions of the screen height and width used to size the QR image.
 */
const val PERCENTAGE_HEIGHT = 0.30f
const val PERCENTAGE_WIDTH = 0.55f
