/*
 * Holds three composable lambdas for a bottom sheet. The second sets up a scaffold state, opens
 * the sheet once, and passes the first lambda in as the sheet body. The third draws a themed icon
 * on its own.
 */
package com.renretix.basket_value_deals.view.customviews.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.rememberFenixBottomSheetScaffoldState
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

object ComposableSingletonsBottomSheetKt {

    /**
     * Sheet body that lambda2 passes to setSheetContent; it only calls BottomSheetContent.
     */
    @JvmField
    var lambda1: @Composable ColumnScope.() -> Unit = {
        BottomSheetContent()
    }

    // Shows the sheet on first composition and keeps it composed while it stays expanded.
    @JvmField
    var lambda2: @Composable () -> Unit = {
        var isFirstTime by remember { mutableStateOf(true) }
        val fenixBottomSheetScaffoldState = rememberFenixBottomSheetScaffoldState()
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so this block runs only on the first composition.
            isFirstTime = true
            fenixBottomSheetScaffoldState.title.value = "Beneficios disponibles"
            fenixBottomSheetScaffoldState.showCloseButton.value = false
            fenixBottomSheetScaffoldState.showTitle.value = true
            fenixBottomSheetScaffoldState.show()
        }
        val showScaffold by remember {
            // With derivedStateOf, readers recompose only when the Expanded check flips, not on
            // every sheet state change.
            derivedStateOf {
                fenixBottomSheetScaffoldState.bottomSheetScaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded
            }
        }
        fenixBottomSheetScaffoldState.setSheetContent(content = lambda1)
        if (isFirstTime || showScaffold) {
            // Before the sheet first reports Expanded, isFirstTime keeps it composed. After that,
            // it stays composed only while it is Expanded.
            FenixBottomSheet(fenixBottomSheetScaffoldState, Modifier, Color.Transparent)
        }
        LaunchedEffect(fenixBottomSheetScaffoldState.bottomSheetScaffoldState.bottomSheetState.currentValue) {
            // This effect re-runs on each change of currentValue. The first time it sees Expanded
            // it clears isFirstTime, so a later collapse drops the sheet from composition.
            if (fenixBottomSheetScaffoldState.bottomSheetScaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded) {
                isFirstTime = false
            }
        }
    }

    /**
     * Neither of the other two lambdas uses this one.
     */
    @JvmField
    var lambda3: @Composable () -> Unit = {
        FenixIcon(
            icon = fenixIconTheme.icon_deliverybike_outline,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorPrimary
        )
    }
}
