package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.runtime.Composable
import com.renretix.fenix.businesscomponents.FenixModalitySwitch
import com.renretix.fenix.businesscomponents.ModalitySwitchOption
import com.renretix.fenix.businesscomponents.ModalitySwitchStyle
import com.renretix.fenix.businesscomponents.ModalitySwitchTooltipStyle

/**
 * Holds the composable lambdas used in the OccasionInfo.
 *
 * <p /> This object can be used to access and utilize predefined composable functions.
 */
object ComposableSingletonsOccasionInfoKt {
    /**
     * Built once and held in a static field, so every use shares one lambda instance; both switch
     * options are empty and not selectable, each with the same no-op action.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = @Composable {
        // Both options share the same no-op click action
        val buttonItem = ModalitySwitchOption("", "", null, emptyButton, false, false, false)
        // Kept identical to the first option, so neither side of the switch differs in label or
        // state.
        val buttonFive = ModalitySwitchOption("", "", null, emptyButton, false, false, false)
        FenixModalitySwitch(
            toolbarOptionOne = buttonItem,
            toolbarOptionTwo = buttonFive,
            toolTipStyle = ModalitySwitchTooltipStyle.Default,
            switchStyle = ModalitySwitchStyle.Default,
        )
    }
}
