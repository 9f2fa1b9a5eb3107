package com.renretix.location_flows.address_form.delivery.views.compose.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix.molecules.FenixFixedButtonsFooter
import com.renretix.fenix.molecules.FenixFixedButtonsKind
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.location_flows.R
import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import kotlinx.coroutines.flow.collectLatest

/**
 * Main content composable that hosts the scrollable list of address form components.
 *
 * ## Responsibilities
 * - Hosts the [LazyColumn] with scrollable form components
 * - Applies the IME (keyboard) insets via [WindowInsets.Companion.ime]
 * - Tracks scroll position to show/hide the bottom shadow
 * - Handles focus clearing on background tap
 * - Observes view model errors to display error banners
 *
 * ## Scroll Behavior
 * Uses [derivedStateOf] to compute whether the list is scrolled to the bottom.
 * The shadow is hidden when the user scrolls to the bottom of the list.
 *
 * @param paddingValues Padding from the parent Scaffold (top/bottom bar padding).
 * @param showButtonShadow Mutable state controlling whether the bottom shadow is visible.
 * @param viewModel The [AdditionalAddressInformationViewModel] providing components and error state.
 * @param listState The [LazyListState] managing scroll position. Defaults to [rememberLazyListState].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdditionalAddressInfoContent(
    paddingValues: PaddingValues,
    showButtonShadow: MutableState<Boolean>,
    viewModel: AdditionalAddressInformationViewModel,
    listState: LazyListState = rememberLazyListState()
) {
    val formComponents = viewModel.components.collectAsState()
    val focusManager = LocalFocusManager.current

    // A new delegate is built on every recomposition. It holds only the view model, so each
    // instance forwards retries the same way.
    val formUiComponentDelegate = AddressFormRetryCallback(viewModel)

    // derivedStateOf re-reads layoutInfo on every scroll frame, but it only notifies readers when
    // the Boolean result flips. This keeps recomposition of this function down to the moments the
    // bottom is reached or left.
    val isAtBottom by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            val totalItems = layoutInfo.totalItemsCount
            // An empty list never counts as at the bottom, so the shadow stays shown while the
            // components have not arrived.
            if (totalItems == 0 || visibleItems.isEmpty()) {
                false
            } else {
                // When the item count is above zero and at least one item is laid out, this is the
                // item nearest the end of the viewport. The bottom test needs both the last index
                // and its end edge within the viewport.
                val lastVisibleItem = visibleItems.last()
                // Adding the after-content padding lets the last item count as fully shown even
                // when it ends inside the bottom padding. For example, a viewport ending at 1000
                // with 32 of padding accepts an item ending at 1032.
                val viewportEndOffset = layoutInfo.viewportEndOffset + layoutInfo.afterContentPadding
                lastVisibleItem.index + 1 == layoutInfo.totalItemsCount &&
                        lastVisibleItem.offset + lastVisibleItem.size <= viewportEndOffset
            }
        }
    }

    // Keying on isAtBottom writes the shared shadow state only when the flag changes. The footer
    // sees the inverse, so the shadow shows while content remains below.
    LaunchedEffect(isAtBottom) {
        showButtonShadow.value = !isAtBottom
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Tapping any empty area of the form drops focus and hides the keyboard. The
                // pointerInput key is Unit, so the handler is installed once and keeps the first
                // focusManager captured.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .padding(paddingValues)
            .consumeWindowInsets(paddingValues)
            .windowInsetsPadding(WindowInsets.ime.only(WindowInsetsSides.Bottom))
    ) {
        // Weight makes the list take all height left after the banner, so the banner is never
        // pushed off screen by a long list.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(FenixSizingTheme.spacing08),
            state = listState,
        ) {
            itemsIndexed(formComponents.value) { index, item ->
                item.Content(formUiComponentDelegate)
                // Any autocomplete component is marked focused on every composition of its item,
                // so it takes focus whenever it scrolls into view.
                if (item.entity.inputType == FormComponentsType.AUTOCOMPLETE.value) {
                    item.setFocused(true)
                }
            }
        }
        // Placed after the list inside the column, so the error banner sits below the list and
        // above the keyboard.
        AddressFormBannerError(viewModel)
    }
}


/**
 * Error banner composable that observes and displays address form errors.
 *
 * ## Behavior
 * - Monitors [AdditionalAddressInformationViewModel.errorMessage] for error messages
 * - Shows a [BannerErrorAddressScreen] when an error is emitted, falling back to a default message
 * - Allows dismissal of the banner
 */
@Composable
fun AddressFormBannerError(
    viewModel: AdditionalAddressInformationViewModel
) {
    // Visibility and message are remembered here, so they survive recomposition; the banner's
    // close action resets only the visibility.
    val isShowBanner = remember { mutableStateOf(false) }
    val messageBannerError = remember { mutableStateOf("") }

    if (isShowBanner.value) {
        BannerErrorAddressScreen(
            stringResource(R.string.location_flow_address_form_error),
            messageBannerError.value,
            isShowBanner
        )
    }

    // The string is resolved here, outside the coroutine, because stringResource is composable and
    // cannot be called from the LaunchedEffect block.
    val errorDefaultMessage = stringResource(R.string.location_flow_load_address_form_error_message)
    // Keyed on Unit, the collection starts once per composition lifetime. collectLatest drops an
    // unfinished handler when a newer error arrives.
    LaunchedEffect(Unit) {
        viewModel.errorMessage.collectLatest {
            // Each emission reopens the banner, even one the user dismissed earlier.
            isShowBanner.value = true
            // A null error falls back to the generic load-error text, so the banner never shows an
            // empty message.
            messageBannerError.value = it ?: errorDefaultMessage
        }
    }
}

/**
 * Fixed buttons footer for the address form screen.
 *
 * Supports single-button or dual-button layout configurations.
 * Shows a shadow above the buttons according to [showButtonShadow].
 *
 * @param selectedKind The [FenixFixedButtonsKind] layout type.
 * @param showButtonShadow Visibility of the bottom button shadow.
 * @param primaryButtonEnabled Whether the primary button is enabled.
 * @param secondaryButtonEnabled Whether the secondary button is enabled.
 * @param primaryButtonLoading Whether the primary button shows a loading indicator.
 * @param secondaryButtonLoading Whether the secondary button shows a loading indicator.
 * @param primaryButtonText Text for the primary (main) button.
 * @param secondaryButtonText Text for the secondary button. Defaults to empty string.
 * @param onClickPrimaryButton Callback when the primary button is clicked.
 * @param onClickSecondaryButton Callback when the secondary button is clicked. Defaults to no-op.
 */
@Composable
fun AddressFormFooterButton(
    selectedKind: FenixFixedButtonsKind = FenixFixedButtonsKind.OnlyPrimaryButton,
    showButtonShadow: Boolean = false,
    primaryButtonEnabled: Boolean = true,
    secondaryButtonEnabled: Boolean = true,
    primaryButtonLoading: Boolean = false,
    secondaryButtonLoading: Boolean = false,
    primaryButtonText: String,
    secondaryButtonText: String = "",
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit = {},
) {
    FenixFixedButtonsFooter(
        kind = selectedKind,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        primaryButtonEnabled = primaryButtonEnabled,
        secondaryButtonEnabled = secondaryButtonEnabled,
        primaryButtonLoading = primaryButtonLoading,
        secondaryButtonLoading = secondaryButtonLoading,
        showButtonShadow = showButtonShadow,
        onClickPrimaryButton = { onClickPrimaryButton() },
        onClickSecondaryButton = { onClickSecondaryButton() }
    )
}

/**
 * Top application bar for the address form screen.
 *
 * Displays a back button at the top and the title text below.
 * Clearing focus (and so the keyboard) before invoking the back action.
 *
 * @param modifier Optional modifier for styling.
 * @param onBackPressed Callback when the back button is clicked.
 * @param title The title text.
 */
@Composable
fun AddressFormTopAppBar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    title: String
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier.wrapContentHeight()
    ) {
        FenixIconButton(
            icon = FenixIconTheme.icon_chevronleft_outline,
            modifier = Modifier.padding(start = FenixSizingTheme.spacing04),
            style = IconButtonStyle.default(),
            enabled = true,
            loading = false,
            onClick = {
                focusManager.clearFocus(force = true)
                onBackPressed()
            },
        )
        FenixText(
            text = title,
            style = FenixTypographyTheme.textTitleLarge,
            color = FenixColorTheme.textColorPrimary,
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = FenixSizingTheme.spacing08,
                vertical = FenixSizingTheme.spacing04
            ),
        )
    }
}

/**
 * Dismissible error banner for address form errors.
 *
 * Displays the error in a [FenixBoxMessage]; closing it hides the banner.
 *
 * @param title The error title text.
 * @param message The error description message.
 * @param isShowBanner State controlling banner visibility; set to false on dismiss.
 */
@Composable
fun BannerErrorAddressScreen(
    title: String,
    message: String,
    isShowBanner: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(start = FenixSizingTheme.spacing08, end = FenixSizingTheme.spacing08, bottom = FenixSizingTheme.spacing04),
        contentAlignment = Alignment.TopStart
    ) {
        FenixBoxMessage(
            style = BoxMessageStyle.Companion.default(),
            state = BoxMessageStyle.State.error,
            title = title,
            message = message,
            onClose = { isShowBanner.value = false }
        )
    }
}
