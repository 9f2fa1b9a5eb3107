/*
 * Builds the product configuration screen body by wrapping ScreenContent around the lazy list that
 * LazyColumnOptionGroups fills in. It creates the remembered switch state for repeating the last
 * configuration and passes it down together with the header, option groups, cross-selling
 * products, notes and click callbacks.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionUiModel
import com.renretix.food_product_configuration.view.uimodels.UiNotes
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup
import com.renretix.food_product_configuration.view.uimodels.UiRepeatLastConfiguration
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct

@Suppress("FunctionNaming")
@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    optionsGroup: List<UiOptionGroup<*>>,
    lazyListState: LazyListState,
    productHeader: HeaderDescriptionUiModel,
    crossSellingProducts: List<CrossSellingProduct>,
    uiNotes: UiNotes,
    missingOptionGroupId: String?,
    showConfigDishEntryPoint: Boolean,
    snackBarHostState: FenixSnackbarHostState,
    onCrossSellingAmountChanged: (String, Int) -> Unit,
    onPlaceholderShown: () -> Unit,
    onDishNavigationPressed: () -> Unit,
    onImageZoomClicked: (String) -> Unit,
    lastConfiguration: UiRepeatLastConfiguration,
) {
    // remember runs on every composition, whatever the value of show, so the slot order stays
    // stable and the switch value survives while show flips; takeIf hands out null when show is
    // false, e.g. show=false gives null and the list then skips the last-configuration row.
    val lastConfigurationSwitchState: MutableState<Boolean>? =
        remember { mutableStateOf(false) }.takeIf { lastConfiguration.show }

    ScreenContent(
        modifier = modifier,
        lazyListState = lazyListState,
    ) {
        // Arguments are passed by position, so their order must match the parameter order of
        // LazyColumnOptionGroups exactly; the last one feeds productHeader.imagesAvailable into
        // its imagesAvailable parameter.
        LazyColumnOptionGroups(optionsGroup,
            missingOptionGroupId,
            crossSellingProducts,
            onCrossSellingAmountChanged,
            uiNotes,
            lastConfigurationSwitchState,
            onImageZoomClicked,
            onPlaceholderShown,
            showConfigDishEntryPoint,
            lastConfiguration,
            productHeader,
            onDishNavigationPressed,
            productHeader.imagesAvailable
        )
    }

}
