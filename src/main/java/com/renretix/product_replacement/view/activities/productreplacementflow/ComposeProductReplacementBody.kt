/*
 * Lays out a full-screen scrolling column that renders each view type of a component group through
 * its controller, with a snackbar host pinned near the bottom centre. The caller owns the scroll
 * and snackbar states, so a FenixSnackbarHostState passed to showSnackBar shows its messages here.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.utils.HandleViews
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun ComposeProductReplacementBody(
    body: ComponentGroup,
    snackBarHostState: FenixSnackbarHostState,
    scrollState: ScrollState
) {
    // The Box lets the snackbar host float over the scrolling column rather than sit below its
    // content.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
        ) {
            // Only the map keys are used here; HandleViews looks up the matching controller and
            // component for each key.
            body.controllers.forEach { mutableEntry ->
                val keyViewType = mutableEntry.key
                HandleViews(keyViewType, body) { controller, component ->
                    if (component != null && controller != null) {
                        controller.SetupComposable(component)
                    }
                }
            }
        }
        FenixSnackbarHost(
            snackbarHostState = snackBarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = LocalSizingTheme.current.spacingLayoutLarge)
        )
    }
}
