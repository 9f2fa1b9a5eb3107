/*
 * Builds the delivery my-addresses screen inside a themed bottom-sheet host. The outer function
 * registers the sheet content, installs the address scaffold as the sheet's main content, draws
 * the sheet, and runs two view-model calls once on entry. In the scaffold, two remembered flags
 * are handed to the list content as mutable state, and the top-bar divider and footer shadow read
 * them.
 */
package com.renretix.location_flows.user_addresses.delivery.views.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.rememberFenixBottomSheetState
import com.renretix.fenix.molecules.FenixFixedButtonsFooter
import com.renretix.fenix.molecules.FenixFixedButtonsKind
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesComposeViewModel
import com.renretix.location_flows.user_addresses.delivery.views.compose.components.MyAddressContent
import com.renretix.location_flows.user_addresses.delivery.views.compose.components.MyAddressesBottomSheetContent
import com.renretix.location_flows.user_addresses.delivery.views.compose.components.MyAddressesTopBar

import composeutils.stringResource

import locationresources.LocationStrings

@Composable
fun MyAddressesScreen(
    viewModel: MyAddressesComposeViewModel,
    onBackPressed: () -> Unit,
    onClickNewAddress: () -> Unit
) {
    FenixTheme {
        // Remembered, so the same sheet state survives recompositions, and both the sheet content
        // and the main content bind to this one instance.
        val sheetState = rememberFenixBottomSheetState()

        MyAddressesBottomSheetContent(viewModel, sheetState)

        // Runs again on every recomposition of this block, so the main content always uses the
        // current callbacks.
        sheetState.setMainContent {
            MyAddressesContentScreen(
                viewModel = viewModel,
                onBackPressed = onBackPressed,
                onClickNewAddress = onClickNewAddress
            )
        }

        FenixBottomSheet(sheetState)

        // Keyed on Unit, the effect starts once when the screen enters composition and does not
        // restart on recomposition; K completes before S starts in the same coroutine.
        LaunchedEffect(Unit) {
            viewModel.K()
            viewModel.S()
        }
    }
}

/**
 * Scaffold for the address list, shown as the bottom sheet's main content.
 */
@Composable
fun MyAddressesContentScreen(
    viewModel: MyAddressesComposeViewModel,
    onBackPressed: () -> Unit,
    onClickNewAddress: () -> Unit
) {
    // These are passed as MutableState rather than plain booleans so MyAddressContent can flip
    // them; a change recomposes the top bar or footer that reads them.
    val showTopBarBottomDivider = remember { mutableStateOf(false) }
    val showButtonShadow = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                MyAddressesTopBar(
                    title = stringResource(LocationStrings._location_flow_my_addresses_title),
                    onBackPressed = { onBackPressed() }
                )
                // The divider is drawn only while the list content has set the flag to true; it
                // starts false.
                if (showTopBarBottomDivider.value) {
                    Divider(
                        color = fenixColorTheme.shapeColorStrokePrimary,
                        thickness = fenixSizingTheme.borderWidth01
                    )
                }
            }
        },
        bottomBar = {
            FenixFixedButtonsFooter(
                fixedButtonsKind = FenixFixedButtonsKind.OnlyPrimaryButton,
                primaryButtonText = stringResource(LocationStrings._location_flow_add_new_address),
                showShadow = showButtonShadow.value,
                onClickPrimaryButton = {
                    viewModel.T()
                    onClickNewAddress()
                }
            )
        }
    ) { paddingValues: PaddingValues ->
        MyAddressContent(
            paddingValues = paddingValues,
            appBarBottomDivider = showTopBarBottomDivider,
            showButtonShadow = showButtonShadow,
            onClickOnAddressRow = { address, position ->
                viewModel.Q(address, position)
            },
            viewModel = viewModel
        )
    }
}
