/*
 * Defines Activable, a sealed FenixRowInteractiveLRightElement that is also Clickable, with Switch
 * as its only variant, drawn through FenixSwitch.
 */
package com.renretix.fenix.system.rowinteractive

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix.system.FenixSwitch
import com.renretix.fenix.utils.revamp.debugTestTag

public sealed interface Activable :
    FenixRowInteractiveLRightElement,
    Clickable {
    public class Switch(
        public val isSwitchChecked: Boolean = false,
        public val enabled: Boolean = true,
        override val onClick: () -> Unit = {},
    ) : FoundationDto(), Activable {
        @Composable
        override fun Content(modifier: Modifier) {
            FenixSwitch(
                modifier = modifier.debugTestTag("fenixSwitchTag"),
                isSelected = isSwitchChecked,
                enabled = enabled,
                onSelectedChanged = {
                    onClick()
                },
            )
        }
    }
}
