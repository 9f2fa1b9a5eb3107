/*
 * Lays out an address form screen. The content function reads the form components from the view
 * model's state and passes them to a scrollable column, which renders each component with the view
 * model's validator. A snackbar host is overlaid on the list. Both the list and the snackbar are
 * padded by the bottom keyboard inset, so the last fields and any message stay above the on-screen
 * keyboard.
 */
package com.renretix.user_checkin_addresses.delivery.view.components.form

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.delivery.viewmodels.BaseAddressFormViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator

@Composable
internal fun GatedCommunityAdditionalAddressContent(
    paddingValues: PaddingValues,
    formViewModel: BaseAddressFormViewModel,
    listState: ScrollState,
    snackBarHostState: FenixSnackbarHostState
) {
    val focusManager = LocalFocusManager.current
    // Recomposes whenever the view model emits a new list; a null value becomes an empty list
    // below, so the form then shows no rows.
    val components by formViewModel.components.collectAsState()
    // Only the top and bottom of the incoming padding are applied; its start and end values are
    // not used.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        // Placed before the snackbar host, so the Box draws the snackbar above the list.
        AddressFormList(
            listState = listState,
            focusManager = focusManager,
            components = components.orEmpty(),
            validateComponent = formViewModel::isValidDataForm
        )
        // Bottom-end alignment plus the keyboard inset keeps messages over the last form rows
        // instead of under the keyboard.
        FenixSnackBarHost(
            snackBarHostState = snackBarHostState,
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.ime.only(WindowInsetsSides.Bottom),
                )
                .align(Alignment.BottomEnd)
                .padding(bottom = getFenixSizingTheme().spacing16),
        )
    }
}

@Composable
fun AddressFormList(
    listState: ScrollState,
    focusManager: FocusManager,
    components: List<FormComponent>,
    validateComponent: ComponentValidator
) {
    // Padding comes after verticalScroll, so the spacing and keyboard inset scroll as part of the
    // content.
    Column(
        modifier = Modifier
            .verticalScroll(listState)
            // Tapping outside the fields dismisses the keyboard
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { focusManager.clearFocus() },
                )
            }
            .fillMaxSize()
            .padding(horizontal = getFenixSizingTheme().spacing08)
            .padding(
                top = getFenixSizingTheme().spacing12,
                bottom = getFenixSizingTheme().spacing16,
            )
            .windowInsetsPadding(WindowInsets.ime.only(WindowInsetsSides.Bottom)),
    ) {
        // Components render in list order, and every one receives the same validator.
        for (component in components) {
            component.render(validateComponent)
        }
    }
}
