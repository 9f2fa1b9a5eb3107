/*
 * Draws the repeat-last-configuration switch row from the title and description of the last
 * configuration model. The checked state is the caller's MutableState, passed down from Content,
 * and taps are forwarded to the model's onSwitchTap.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix.businesscomponents.food.FenixSuggestedConfigurationSwitch
import com.renretix.food_product_configuration.view.uimodels.UiRepeatLastConfiguration

@Composable
fun LazyItemScope.ProductConfigurationSwitchItem(
    lastConfiguration: UiRepeatLastConfiguration,
    lastConfigurationSwitchState: MutableState<Boolean>,
) {
    val title = lastConfiguration.title
    val description = lastConfiguration.description
    // The tap lambda is remembered per lastConfiguration, so a new model gets a new lambda and
    // taps never reach an outdated one.
    FenixSuggestedConfigurationSwitch(
        modifier = Modifier,
        title = title,
        subTitle = description,
        isSwitchChecked = lastConfigurationSwitchState,
        onSwitchTap = remember(lastConfiguration) {
            { checked: Boolean -> lastConfiguration.onSwitchTap(checked) }
        }
    )
}
