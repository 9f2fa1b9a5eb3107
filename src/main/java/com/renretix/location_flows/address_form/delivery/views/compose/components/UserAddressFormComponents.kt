/*
 * Renders the address form as a scrolling list of view-model components above an error banner.
 * Each component draws itself with a shared validity checker. A derived scroll state hides the
 * button shadow once the list's end is visible. Tapping the column clears focus, and the banner
 * appears whenever the view model emits an error message.
 */
package com.renretix.location_flows.address_form.delivery.views.compose.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.R
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContentUserAddressForm(
    paddingValues: PaddingValues,
    showButtonShadow: MutableState<Boolean>,
    viewModel: LoadAddressFormViewModel,
    listState: LazyListState = rememberLazyListState()
) {
    val focusManager = LocalFocusManager.current
    // Collecting as state recomposes the list whenever the view model publishes a new component
    // list.
    val formComponents by viewModel.components.collectAsState()
    // This object is rebuilt on every recomposition, but every instance writes to the same
    // view-model state.
    val componentsValidityChecker = ComponentsValidityChecker(viewModel)
    // True once the last list item is fully inside the viewport.
    val isAtBottom = remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            val totalItemsCount = layoutInfo.totalItemsCount

            // The count check short-circuits first, so last() is never called on an empty list.
            totalItemsCount != 0 && visibleItems.last().let {
                val lastItemBottom = it.offset + it.size
                val viewportEnd = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                it.index + 1 == totalItemsCount && lastItemBottom <= viewportEnd
            }
        }
    }

    // The effect restarts each time the flag flips, so the shadow shows only while content remains
    // below.
    LaunchedEffect(isAtBottom.value) {
        showButtonShadow.value = !isAtBottom.value
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // A tap anywhere in the column clears focus without forcing it.
                detectTapGestures(onTap = { focusManager.clearFocus(false) })
            }
            .padding(paddingValues)
            .consumeWindowInsets(paddingValues)
            .windowInsetsPadding(WindowInsets.ime.only(WindowInsetsSides.Bottom)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(fenixSizingTheme.spacing08),
            state = listState
        ) {
            itemsIndexed(formComponents) { _, component ->
                component.Content(componentsValidityChecker)
                // Only AUTOCOMPLETE inputs are disabled, and this happens after each composition
                // of the item. Other input types are left unchanged.
                when (component.entity.inputType) {
                    FormComponentsType.AUTOCOMPLETE.value -> {
                        component.setEnabled(false)
                    }
                }
            }
        }

        UserAddressFormBannerError(viewModel)
    }
}

@Composable
fun UserAddressFormBannerError(viewModel: LoadAddressFormViewModel) {
    val isShowBanner = remember { mutableStateOf(false) }
    val messageBannerError = remember { mutableStateOf("") }
    // The fallback text is resolved during composition, because the coroutine below cannot read
    // resources.
    val errorDefaultMessage = stringResource(R.string.location_flow_load_address_form_error_message)
    if (isShowBanner.value) {
        BannerErrorAddressScreen(
            title = stringResource(R.string.location_flow_address_form_error),
            subTitle = messageBannerError.value,
            isShowBanner
        )
    }

    // Keyed on Unit, the collection runs once for the composable's lifetime. Every emitted message
    // reopens the banner. A null message shows the default error text.
    LaunchedEffect(Unit) {
        viewModel.errorMessage.collectLatest { message ->
            isShowBanner.value = true
            messageBannerError.value = message ?: errorDefaultMessage
        }
    }
}
