/*
 * Draws one wallet movement as two lines of styled text, plus two placeholder layouts made of
 * fixed-size empty text blocks. FenixRowMovement resolves each StyledText's typography and color
 * through resolveTypography and resolveColor before handing them to FenixText. The two skeleton
 * functions skip that step and use ThemeScope typography and colors directly. None of the
 * functions hold state or depend on being called in any order.
 */
package com.renretix.wallet.delivery.alchemistone.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

import styling.resolveColor
import styling.resolveTypography
import textmodel.StyledText

/**
 * In each Row the left text has weight(1f) and the right text has none. The right text is measured
 * first, and the left text gets whatever width remains. This keeps the amount and origin against
 * the right edge, and a long name gets less space instead of pushing them out.
 */
@Composable
fun FenixRowMovement(
    movementName: StyledText,
    movementAmount: StyledText,
    movementDate: StyledText,
    movementOrigin: StyledText?,
) {
    // The 5 dp spacedBy gap separates the name/amount line from the date/origin line.
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FenixText(
                text = movementName.text,
                typography = resolveTypography(movementName.typography),
                color = resolveColor(movementName.color),
                modifier = Modifier.weight(1f)
            )

            FenixText(
                text = movementAmount.text,
                typography = resolveTypography(movementAmount.typography),
                color = resolveColor(movementAmount.color),
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FenixText(
                text = movementDate.text,
                typography = resolveTypography(movementDate.typography),
                color = resolveColor(movementDate.color),
                modifier = Modifier.weight(1f)
            )

            // When movementOrigin is null, nothing is placed after the date, so the weighted date
            // text fills the whole second line.
            if (movementOrigin != null) {
                FenixText(
                    text = movementOrigin.text,
                    typography = resolveTypography(movementOrigin.typography),
                    color = resolveColor(movementOrigin.color),
                )
            }
        }
    }
}

/**
 * The padding is applied before clickable and background, so the white background and the click
 * area cover only the inner 76x16 dp block. The 16/14/16/18 dp padding stays outside them.
 */
@Composable
fun FenixWalletMovementButtonSkeleton() {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 18.dp)
            .clickable(onClick = {})
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        FenixText(
            text = "",
            modifier = Modifier
                .width(76.dp)
                .height(16.dp),
            typography = ThemeScope.typographies.textBaseLarge,
            color = ThemeScope.colors.textColorPrimary
        )
    }
}

/**
 * Uses the same two-part shape as the movement row: a weighted left column and an unweighted right
 * column. Padding comes before clickable, so the padding is not part of the click area.
 */
@Composable
fun FenixWalletRowMovementSkeleton() {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp)
            .clickable(onClick = {}),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f), this column takes all the width left after the 76 dp right column, so
        // its 200 dp and 62 dp blocks start at the row's left edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FenixText(
                text = "",
                modifier = Modifier
                    .align(Alignment.Start)
                    .width(200.dp)
                    .height(16.dp),
                typography = ThemeScope.typographies.textBaseLarge,
                color = ThemeScope.colors.textColorPrimary
            )

            // The Column uses Arrangement.Top with no spacing, so this Spacer alone provides the 8
            // dp gap between the two blocks.
            Spacer(modifier = Modifier.height(8.dp))

            FenixText(
                text = "",
                modifier = Modifier
                    .width(62.dp)
                    .height(16.dp),
                typography = ThemeScope.typographies.textBaseLarge,
                color = ThemeScope.colors.textColorPrimary
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FenixText(
                text = "",
                modifier = Modifier
                    .width(76.dp)
                    .height(16.dp),
                typography = ThemeScope.typographies.textBaseLarge,
                color = ThemeScope.colors.textColorPrimary
            )
        }
    }
}
