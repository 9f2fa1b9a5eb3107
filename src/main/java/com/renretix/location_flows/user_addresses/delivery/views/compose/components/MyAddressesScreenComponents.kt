/*
 * Builds the Compose UI for the saved-addresses screen: the main content area, its empty-state
 * view and a top bar. MyAddressContent observes the view model's address list state and picks
 * either the empty view or the address list. It writes to mutable flags owned by the caller so the
 * surrounding screen can react, for example by toggling its bottom divider. It also collects the
 * view model's error messages and shows each one as a long error snackbar. MyAddressesTopBar works
 * apart from the view model and draws only a back button and a centered title.
 */
package com.renretix.location_flows.user_addresses.delivery.views.compose.components

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.user_checkin_addresses.delivery.uimodels.ItemUserAddress
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesComposeViewModel
import kotlinx.coroutines.flow.collectLatest
import com.renretix.location_flows.R
import styles.TopBarStyle

/**
 * Both MutableState parameters belong to the caller: showBottomLine is written here during
 * composition, while showButtonShadow is only handed down to the list component.
 */
@Composable
fun MyAddressContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    showBottomLine: MutableState<Boolean>,
    showButtonShadow: MutableState<Boolean>,
    onClick: (ItemUserAddress, Int) -> Unit,
    viewModel: MyAddressesComposeViewModel
) {
    // remember keeps one host state across recompositions, so a snackbar on screen survives list
    // updates; the FenixSnackBar below and the LaunchedEffect must share this same instance.
    val fenixSnackbarHostState = remember { FenixSnackbarHostState() }
    // Each new value emitted by addressesState triggers a recomposition of this function, which
    // re-runs the when below.
    val listState by viewModel.addressesState.collectAsState()
    // consumeWindowInsets marks the scaffold's padding as already applied, so windowInsetsPadding
    // adds only the remaining horizontal safe-drawing inset instead of padding twice.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues)
            .consumeWindowInsets(paddingValues)
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
        contentAlignment = Alignment.TopStart
    ) {
        // Any state other than Empty or HasData draws nothing here except the snackbar, and
        // showBottomLine keeps whatever value it last held.
        when(listState){
            is UiListState.Empty -> {
                // This assignment runs on every recomposition of this branch, so the caller's flag
                // always matches the state currently shown.
                showBottomLine.value = false
                MyAddressesEmptyContent()
            }
            is UiListState.HasData -> {
                showBottomLine.value = true
                // The explicit cast is needed because listState is a delegated property, so Kotlin
                // cannot smart-cast it after the is check.
                MyAddressesListComponents(
                    list = (listState as UiListState.HasData<ItemUserAddress>).data,
                    showButtonShadow = showButtonShadow,
                    onClick = onClick)
            }
            else -> {}
        }
        // Declared after the list inside the Box, so it is drawn on top of the content, anchored
        // at the bottom center.
        FenixSnackBar(
            fenixSnackbarHostState = fenixSnackbarHostState,
            modifier = Modifier
                .padding(bottom = fenixSizingTheme.spacing12)
                .consumeWindowInsets(paddingValues)
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                .align(Alignment.BottomCenter)
        )
    }

    // Keying on Unit starts the collection once, when this composable enters composition, and
    // cancels it when it leaves; recompositions do not restart it.
    LaunchedEffect(key1 = Unit) {
        // collectLatest cancels the block for an older message when a newer one arrives, so a
        // showSnackbar call that is still suspended gives way to the newest error.
        viewModel.errorMessage.collectLatest { message ->
            fenixSnackbarHostState.showSnackbar(
                message = "$message",
                type = SnackBarStyle.State.error,
                duration = SnackbarDuration.Long,
                onDismissal = { fenixSnackbarHostState.currentSnackbarData?.dismiss() },
            )
        }
    }
}

/**
 * Shown by MyAddressContent when the list state is Empty: an illustration above a centered
 * message, laid out in a column.
 */
@Composable
fun MyAddressesEmptyContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.wrapContentSize(),
            painter = painterResource(id = R.drawable.location_flow_ic_address_empty),
            contentDescription = ""
        )
        Spacer(
            modifier = Modifier.height(fenixSizingTheme.spacing12)
        )
        FenixText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = fenixSizingTheme.spacing16,
                    end = fenixSizingTheme.spacing16
                ),
            text = stringResource(id = R.string.location_flow_my_addresses_list_empty),
            style = fenixTypographyTheme.textTitleMedium,
            color = fenixColorTheme.textColorPrimary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * onBackClick defaults to null and is passed straight to FenixIconButton, so what a tap does
 * without a handler depends on that component.
 */
@Composable
fun MyAddressesTopBar(
    modifier: Modifier = Modifier,
    text: String,
    onBackClick: (() -> Unit)? = null
) {
    val style = TopBarStyle.standard()
    // The start and end paddings both read spacing06, so the bar's horizontal insets are
    // symmetric.
    val paddingIzq = LocalSizingTheme.current.spacing06
    val paddingMid = LocalSizingTheme.current.spacing06
    TopAppBar(
        modifier = modifier.height(style.height),
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        elevation = fenixSizingTheme.spacingLayoutNone
    ) {
        Box(
            Modifier
                .padding(
                    start = paddingIzq,
                    top = style.topPadding,
                    end = paddingMid,
                    bottom = style.bottomPadding
                )
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            FenixIconButton(
                LocalIconTheme.current.icon_chevronleft_outline,
                Modifier.align(Alignment.CenterStart),
                IconButtonStyle.navigation(),
                true,
                false,
                onBackClick
            )
            // The title is aligned to the center of the whole padded Box, not to the space left
            // beside the back button, so it stays centered on the bar.
            FenixText(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                style = fenixTypographyTheme.textTitleSmall,
                color = fenixColorTheme.textColorPrimary,
            )
        }
    }
}
