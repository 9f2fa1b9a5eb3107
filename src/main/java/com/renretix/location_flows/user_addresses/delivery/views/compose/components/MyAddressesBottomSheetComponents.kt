/*
 * Builds the content of a bottom sheet with actions for one saved address. It reads the selected
 * address and its index from the view model and sends each tapped option back to the view model.
 * The address's street becomes the sheet title, and the option rows are installed into the
 * scaffold state as the sheet content. Home and edit taps hide the sheet at once. Delete leaves
 * the sheet open, and it closes or hides only when the view model emits the matching UI event,
 * which an effect inside the sheet content listens for.
 */
package com.renretix.location_flows.user_addresses.delivery.views.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.location_flows.user_addresses.delivery.models.MyAddressOption
import com.renretix.location_flows.user_addresses.delivery.viewmodels.MyAddressesComposeViewModel

import extensions.orDefault

import kotlinx.coroutines.flow.collectLatest

import options.MyAddressOptionData

import com.renretix.location_flows.R

@Composable
fun MyAddressesBottomSheetContent(
    viewModel: MyAddressesComposeViewModel,
    fenixBottomSheetScaffoldState: ScaffoldState
) {
    // Splits the selected-address state into a nullable address and its index. Each new value
    // recomposes this function, which sets the title again and reinstalls the sheet content with
    // the new pair captured in the click lambdas.
    val (address, index) = viewModel.selectedAddress.collectAsState().value
    // The selected address's street is shown as the sheet title
    fenixBottomSheetScaffoldState.title.value = address?.streetInfo

    fenixBottomSheetScaffoldState.setSheetContent {
        // Read inside the sheet content and captured here, because the click handlers and the
        // event collector run outside composition and cannot read composition locals themselves.
        val focusManager = LocalFocusManager.current
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = fenixSizingTheme.spacing08)
        ) {
            // The home option appears only for a non-null address that is not already selected;
            // that null check is also what lets its click handler use address.id directly.
            if (address != null && !address.isSelected) {
                MyAddressesBottomSheetItemOption(
                    data = MyAddressOptionData(
                        icon = fenixIconTheme.icon_home_outline,
                        text = stringResource(R.string.location_flow_my_addresses_option_home),
                        option = MyAddressOption.HOME,
                        isDangerAction = false
                    ),
                    onClick = {
                        viewModel.onHomeOptionClick(index.orDefault(), address.id)
                        fenixBottomSheetScaffoldState.hide(
                            focusManager = focusManager,
                            force = true
                        )
                    }
                )
            }
            // Unlike home, edit and delete are shown even when no address is selected; the id they
            // pass then becomes an empty string through orEmpty.
            MyAddressesBottomSheetItemOption(
                data = MyAddressOptionData(
                    icon = fenixIconTheme.icon_edit_outline,
                    text = stringResource(R.string.location_flow_my_addresses_option_edit),
                    option = MyAddressOption.EDIT,
                    isDangerAction = false
                ),
                onClick = {
                    viewModel.onEditOptionClick(address?.id.orEmpty())
                    fenixBottomSheetScaffoldState.hide(
                        focusManager = focusManager,
                        force = true
                    )
                }
            )
            // Delete does not hide the sheet itself; dismissal is left to a Close or Hide event
            // from the view model.
            MyAddressesBottomSheetItemOption(
                data = MyAddressOptionData(
                    icon = fenixIconTheme.icon_delete_outline,
                    text = stringResource(R.string.location_flow_my_addresses_option_delete),
                    option = MyAddressOption.DELETE,
                    isDangerAction = true
                ),
                onClick = {
                    viewModel.onDeleteOptionClick(index.orDefault(), address?.id.orEmpty())
                }
            )
            Spacer(modifier = Modifier.height(fenixSizingTheme.spacing08))
        }
        // Closes or hides the sheet when the view model asks for it
        LaunchedEffect(viewModel.uiEvent) {
            // collectLatest cancels the handling of an earlier event if a newer one arrives. The
            // effect is keyed on the uiEvent object, so it restarts only if the view model exposes
            // a different flow instance.
            viewModel.uiEvent.collectLatest { event ->
                when (event) {
                    MyAddressesComposeViewModel.UiEvent.Close -> {
                        fenixBottomSheetScaffoldState.close()
                    }

                    MyAddressesComposeViewModel.UiEvent.Hide -> {
                        fenixBottomSheetScaffoldState.hide(
                            focusManager = focusManager,
                            force = true
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }
}

@Composable
fun MyAddressesBottomSheetItemOption(data: MyAddressOptionData, onClick: (MyAddressOption) -> Unit) {
    // The whole row is the tap target and passes its own option to onClick. The callers in this
    // file ignore that argument and act on captured values instead.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable { onClick(data.option) }
            .fillMaxWidth()
            .padding(vertical = fenixSizingTheme.spacing08)
    ) {
        // The icon and text colors come from the option data rather than being chosen here.
        FenixIcon(icon = data.icon, size = fenixSizingTheme.iconSizeMedium, tint = data.iconColor)
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing08))
        FenixText(
            modifier = Modifier.fillMaxWidth(1f),
            text = data.text,
            style = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
            color = data.textColor
        )
    }
}
