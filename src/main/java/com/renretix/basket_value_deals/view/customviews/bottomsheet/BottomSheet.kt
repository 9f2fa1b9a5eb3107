/*
 * Shows a static bottom sheet with a minimum-purchase reminder above one informative row about
 * free shipping. BottomSheet wraps the content in FenixTheme. BottomSheetContent reads its
 * spacing, typography and colour from the fenix theme values. The texts and amounts are fixed
 * literals and are not taken from the view model's state.
 */
package com.renretix.basket_value_deals.view.customviews.bottomsheet

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixInformativeRowList
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@SuppressLint("ComposableNaming")
@Composable
fun BottomSheet() {
    FenixTheme {
        BottomSheetContent()
    }
}

@Composable
fun BottomSheetContent() {
    // fillMaxSize fixes the column's height to the parent's. wrapContentHeight then lets the
    // column measure at its content's height and centres it vertically in that space. The padding
    // is applied inside.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = fenixSizingTheme.spacingComponentXlarge,
                vertical = fenixSizingTheme.spacingComponentLarge
            ),
        verticalArrangement = Arrangement.Center
    ) {
        // Bottom padding uses the same large spacing token as the outer vertical padding,
        // separating the reminder from the row list.
        FenixText(
            modifier = Modifier.padding(bottom = fenixSizingTheme.spacingComponentLarge),
            text = "Recuerda que tu compra tiene que ser mayor a S/ 45",
            style = fenixTypographyTheme.textBaseMedium,
            color = fenixColorTheme.textColorPrimary
        )
        FenixInformativeRowList({}, primaryLeftText = "Env\u00edo gratis", primaryRightText = "A partir de S/ 100")
    }
}
