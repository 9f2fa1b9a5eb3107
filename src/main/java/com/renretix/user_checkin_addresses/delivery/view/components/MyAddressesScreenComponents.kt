/*
 * Draws the body of the my-addresses screen. It picks between an empty-state layout and the
 * address list based on the list state collected from the view model. Messages from a second
 * view-model flow are shown as error snackbars pinned to the bottom. MyAddressContent writes
 * showBottomLine during composition so the caller's chrome follows the current state, and it
 * passes showButtonShadow through to the list untouched.
 */
package com.renretix.user_checkin_addresses.delivery.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.SnackbarDuration
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.user_checkin_addresses.R
import com.renretix.user_checkin_addresses.delivery.models.ItemUserAddress
import com.renretix.user_checkin_addresses.delivery.viewmodels.MyAddressViewModel
import com.renretix.user_checkin_addresses.cross.utils.UiListState
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun MyAddressContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    showBottomLine: MutableState<Boolean>,
    showButtonShadow: MutableState<Boolean>,
    onClick: (item: ItemUserAddress, index: Int) -> Unit,
    viewModel: MyAddressViewModel,
) {
    // collectAsState recomposes on each new emission, so the when below always branches on the
    // latest list state.
    val uiState = viewModel.O().collectAsState().value
    // remember keeps one host across recompositions, so a snackbar already on screen survives when
    // the list state changes.
    val snackBarHostState = remember { FenixSnackbarHostState() }
    // Consuming paddingValues stops the navigation-bar inset from being added a second time on top
    // of the scaffold padding, leaving only the bottom inset that padding did not cover.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues)
            .consumeWindowInsets(paddingValues)
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
    ) {
        // Any state other than Empty or HasData draws nothing and leaves showBottomLine at
        // whatever value it last had.
        when (uiState) {
            is UiListState.Empty -> {
                // This is set on every recomposition in this branch, which hides the caller's
                // bottom line while the list is empty.
                showBottomLine.value = false
                MyAddressesEmptyContent()
            }

            is UiListState.HasData -> {
                // This turns the caller's bottom line back on whenever items exist, e.g. after the
                // first address is added to an empty list.
                showBottomLine.value = true
                MyAddressesItems(
                    items = uiState.items,
                    showButtonShadow = showButtonShadow,
                    onClick = onClick,
                )
            }

            else -> {
                // Los demás estados no muestran contenido aquí
            }
        }
        // Declared after the content so it draws above it inside the Box, aligned to the bottom
        // centre with its own bottom inset.
        FenixSnackBar(
            snackbarHostState = snackBarHostState,
            modifier = Modifier
                .padding(bottom = FenixSizingTheme.spacing12)
                .consumeWindowInsets(paddingValues)
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                .align(Alignment.BottomCenter),
        )
    }
    // The Unit key starts this collector once when the composable enters composition.
    // Recomposition does not restart it, and it is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an earlier message if a newer one arrives before
        // that handling finishes.
        viewModel.N().collectLatest { message ->
            val text = message.toString()
            // toString lets the flow emit any type. Each message uses the error style and a long
            // duration.
            snackBarHostState.showSnackbar(
                message = text,
                style = SnackBarStyle.State.error,
                duration = SnackbarDuration.Long,
                onDismissed = {
                    snackBarHostState.currentSnackbar?.dismiss()
                },
            )
        }
    }
}

/**
 * Centres an illustration, a title and a description on the whole area. MyAddressContent uses it
 * for the Empty state.
 */
@Composable
internal fun MyAddressesEmptyContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FenixIllustration(
            illustration = FenixIllustrationTheme.illustration_mappoint_disabled_1_small,
            contentDescription = "",
        )
        // This separates the illustration from the title text below it.
        Spacer(modifier = Modifier.height(FenixSizingTheme.spacing12))
        // The title and description share the same horizontal padding, so both wrap at the same
        // width and stay centred.
        FenixText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = FenixSizingTheme.spacing16, end = FenixSizingTheme.spacing16),
            text = stringResource(R.string.user_check_in_my_addresses_list_empty),
            style = FenixTypographyTheme.textTitleMedium,
            color = FenixColorTheme.textColorPrimary,
            textAlign = TextAlign.Center,
        )
        // The description uses the secondary colour and the base type style, ranking it below the
        // title.
        FenixText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = FenixSizingTheme.spacing16, end = FenixSizingTheme.spacing16),
            text = stringResource(R.string.user_check_in_my_addresses_list_empty_description),
            style = FenixTypographyTheme.textBaseLarge,
            color = FenixColorTheme.textColorSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
