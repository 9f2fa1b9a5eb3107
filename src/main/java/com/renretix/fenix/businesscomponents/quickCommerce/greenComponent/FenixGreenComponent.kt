/*
 * Renders a full-width row made of an optional leading icon, a title and message stacked in a
 * weighted column, and a trailing switch. All padding, sizes, text styles and colors come from
 * GreenComponentStyle.defaultStyle(). The displayed data comes from a FenixGreenComponentData. The
 * switch state starts from the data's isSelected, is kept in saveable state handed to FenixSwitch,
 * and clicks are reported through onEnabledChanged.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.greenComponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.getIcon
import com.renretix.fenix.getIconOrNull

import com.renretix.fenix_foundation.foundations.styles.GreenComponentStyle

@Composable
fun FenixGreenComponent(
    modifier: Modifier = Modifier,
    content: FenixGreenComponentData,
    onEnabledChanged: (Boolean) -> Unit,
) {
    // With no keys, rememberSaveable reads content.isSelected only on first composition and
    // restores it after recreation, so a later content value with a different isSelected does not
    // reset the switch.
    val isSelected = rememberSaveable { mutableStateOf(content.isSelected) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = GreenComponentStyle.defaultStyle().paddingHorizontal,
                vertical = GreenComponentStyle.defaultStyle().paddingVertical
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top
        ) {
            //Icon
            val icon = getIconOrNull(
                content.icon.name,
                content.icon.style,
            )
            // The icon is drawn only when getIconOrNull resolves the name and style pair;
            // otherwise the row begins directly with the title column.
            icon?.let {
                // getIcon is called again with the same pair that already resolved above.
                FenixIcon(
                    icon = getIcon(
                        content.icon.name,
                        content.icon.style,
                    ),
                    size = GreenComponentStyle.defaultStyle().iconSize,
                    color = GreenComponentStyle.defaultStyle().iconColor,
                )
            }

            // weight(1f) gives the text column all the width left over by the icon and the switch,
            // which keeps the switch at the trailing edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                FenixText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = GreenComponentStyle.defaultStyle().titlePaddingStart),
                    text = content.title,
                    style = GreenComponentStyle.defaultStyle().titleStyle,
                    color = GreenComponentStyle.defaultStyle().titleColor
                )

                FenixText(
                    modifier = Modifier
                        .padding(
                            start = GreenComponentStyle.defaultStyle().messagePaddingStart,
                            top = GreenComponentStyle.defaultStyle().messagePaddingTop
                        ),
                    text = content.message,
                    style = GreenComponentStyle.defaultStyle().messageStyle,
                    color = GreenComponentStyle.defaultStyle().messageColor
                )
            }

            // The switch receives the MutableState object itself, and its click callback is
            // forwarded unchanged to onEnabledChanged.
            FenixSwitch(
                isSelected,
                onClick = onEnabledChanged
            )
        }
    }
}
