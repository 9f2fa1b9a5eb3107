/*
 * Sets up a bottom sheet on the scaffold state, then shows it and draws the scaffold. The sheet's
 * title includes the community name, back navigation is off, and the content has two buttons. The
 * primary button calls the confirm callback directly. The secondary button first hides the sheet
 * and then calls the back callback.
 */
package com.renretix.location_flows.gated_communities.delivery.views.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixBottomSheetProperties
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.location_flows.gated_communities.delivery.views.components.GCBottomSheetContent
import com.renretix.location_flows.gated_communities.delivery.views.scaffold.GatedCommunityScaffold

@Composable
internal fun GatedCommunityFlowScreen(
    gatedCommunityName: String,
    onClickConfirm: () -> Unit,
    onBackClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val sheetState = rememberFenixScaffoldState()

    // This assignment runs on every composition and puts gatedCommunityName into the formatted
    // resource string.
    sheetState.title.value = stringResource(
        id = com.renretix.R.string.location_flow_gc_confirm_bottom_sheet_title,
        gatedCommunityName,
    )
    sheetState.config.value = FenixBottomSheetProperties(
        showBackNavigation = false,
    )
    sheetState.setSheetContent {
        GCBottomSheetContent(
            onClickPrimaryButton = onClickConfirm,
            onClickSecondaryButton = {
                sheetState.hide(focusManager, true)
                onBackClick()
            },
        )
    }
    // This is called during each composition, before the scaffold that draws the sheet.
    sheetState.show()

    GatedCommunityScaffold(scaffoldState = sheetState)
}
