package com.renretix.fenix.system.rowinteractive

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix.system.FenixCheckbox
import com.renretix.fenix.system.FenixRadioButton
import com.renretix.fenix.utils.revamp.debugTestTag

/**
 * Represents the selectable right elements of an interactive row.
 *
 * @see CheckBox
 * @see RadioButton
 */
public sealed interface Selectable :
    FenixRowInteractiveLRightElement,
    Clickable {

    /**
     * Component that displays a Checkbox with customizable selection state and click handling.
     *
     * @param isSelected Indicates if the checkbox is selected or not.
     * @param enabled Indicates if the checkbox is enabled or disabled.
     * @param onClick A callback function to handle click interactions on the checkbox.
     */
    public class CheckBox(
        public val isSelected: Boolean = false,
        public val enabled: Boolean = true,
        override val onClick: () -> Unit = {}
    ) : FoundationDto(), Selectable {
        // isSelected is read only from the constructor, so the checkbox never toggles itself. The
        // onClick handler must rebuild this element with the new value for the change to show.
        @Composable
        override fun Content(modifier: Modifier) {
            // The test tag is added on top of the caller's modifier, so UI tests can find the
            // checkbox by this fixed tag. Every checkbox in a list shares the same tag.
            FenixCheckbox(
                modifier = modifier.debugTestTag(tag = "fenixCheckboxTag"),
                isSelected = isSelected,
                enabled = enabled,
                onClick = onClick
            )
        }
    }

    /**
     * Component that displays a Radio Button with customizable selection state and click handling.
     *
     * @param isSelected Indicates if the radio button is selected or not.
     * @param enabled Indicates if the radio button is enabled or disabled.
     * @param onClick A callback function to handle click events on the radio button.
     */
    public class RadioButton(
        public val isSelected: Boolean = false,
        public val enabled: Boolean = true,
        override val onClick: () -> Unit = {}
    ) : FoundationDto(), Selectable {
        // As with CheckBox, the selected state comes only from the constructor. Keeping a single
        // radio selected across a group is left to whoever builds these elements.
        @Composable
        override fun Content(modifier: Modifier) {
            // The test tag is added on top of the caller's modifier; every radio button shares the
            // same tag.
            FenixRadioButton(
                modifier = modifier.debugTestTag(tag = "fenixRadioButtonTag"),
                isSelected = isSelected,
                enabled = enabled,
                onClick = onClick
            )
        }
    }
}
